#!/usr/bin/env bash
set -euo pipefail
BASE=$1; BUILD=$2; JHOME=$3
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
FW=/usr/share/android-framework-res/framework-res.apk        # API 29 framework
AARS=$BUILD/aars; AARS_TEST=$BUILD/aars-test                   # unpacked AARs
RES=$BUILD/aar-res                                             # patched copies of AAR res/
GEN=$BUILD/generated-sources/r
SYM=$BUILD/aapt-symbols
AP=$BUILD/resources.ap_

command -v aapt >/dev/null 2>&1 && [ -f "$FW" ] || bash "$BASE/tools/setup.sh"

unzip_to() { # $1 = zip file, $2 = dir   (unzip: script 28 s -> ~4 s vs one `jar xf` JVM per file)
  mkdir -p "$2"
  if command -v unzip >/dev/null 2>&1; then unzip -q -o "$1" -d "$2"
  else (cd "$2" && "$JHOME/bin/jar" xf "$1"); fi
}
unpack() { # $1 = dir of .aar files, $2 = dir to unpack into (one sub-dir per AAR)
  rm -rf "$2"; mkdir -p "$2"
  for f in "$1"/*.aar; do [ -f "$f" ] && unzip_to "$f" "$2/$(basename "$f" .aar)"; done
  return 0
}
unpack "$BUILD/aar-files/main" "$AARS"
unpack "$BUILD/aar-files/test" "$AARS_TEST"

rm -rf "$RES" "$GEN" "$SYM"; mkdir -p "$RES" "$GEN" "$SYM"

FWATTRS=$BUILD/framework-attrs.txt   # attr names known to the API 29 framework
if [ ! -s "$FWATTRS" ]; then
  aapt dump resources "$FW" | grep -oE 'spec resource 0x[0-9a-f]+ android:attr/[A-Za-z0-9_]+' \
    | sed 's|.*android:attr/||' | sort -u > "$FWATTRS"
fi

S_ARGS=()
for d in "$AARS"/*/; do
  d=${d%/}; n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$RES/$n"
    S_ARGS+=(-S "$RES/$n")
  fi
done

shopt -s nullglob
VALUES=("$RES"/*/values*/*.xml)
LAYOUTS=("$RES"/*/layout*/*.xml)
if [ ${#VALUES[@]} -gt 0 ]; then
  # 1. aapt2-only <id name="x"/>  ->  <item type="id" name="x"/>
  sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "${VALUES[@]}"
  # 2. <attr format=".." name="android:X"/> in a styleable: drop the format
  sed -i -E 's#<attr format="[^"]*" name="android:([A-Za-z0-9_]+)"#<attr name="android:\1"#g' "${VALUES[@]}"
  # 3. <attr name="android:X"/> with X newer than API 29 -> local attr android_X
  for a in $(grep -ohE '<attr name="android:[A-Za-z0-9_]+"' "${VALUES[@]}" | sed -E 's/.*android:([^"]+)"/\1/' | sort -u); do
    if ! grep -qx "$a" "$FWATTRS"; then
      echo "aapt-package: android:$a is not in the API 29 framework; declaring local attr android_$a"
      sed -i -E "s#<attr name=\"android:$a\"[[:space:]]*/>#<attr format=\"float|integer|boolean|dimension|color|reference|string\" name=\"android_$a\"/>#g" "${VALUES[@]}"
    fi
  done
fi
if [ ${#LAYOUTS[@]} -gt 0 ]; then
  # 4. forward @id/ references inside a library layout: aapt v1 needs @+id/
  sed -i -E 's#"@id/#"@+id/#g' "${LAYOUTS[@]}"
fi

mkdir -p "$(dirname "$AP")"
# The API 29 framework that aapt links against has no foregroundServiceType "health" (API 34); aapt
# gets the manifest without it, while Robolectric reads src/main/AndroidManifest.xml itself.
mkdir -p "$BUILD/aapt-manifest"
sed -E 's/ android:foregroundServiceType="health"//' "$MANIFEST" > "$BUILD/aapt-manifest/AndroidManifest.xml"
MANIFEST=$BUILD/aapt-manifest/AndroidManifest.xml
set -x
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FW" \
  -S "$APP_RES" "${S_ARGS[@]}" \
  --ignore-assets '!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:<dir>values-v31' \
  -J "$GEN" -F "$AP" --output-text-symbols "$SYM"
{ set +x; } 2>/dev/null

NLIB=0; : > "$SYM/missing.txt"
for d in "$AARS"/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  out="$GEN/${pkg//.//}/R.java"
  [ -f "$out" ] && continue          # (the app's own package)
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -f "$BASE/tools/library-r.awk" "$SYM/R.txt" "$d/R.txt" > "$out" 2>>"$SYM/missing.txt"
  NLIB=$((NLIB+1))
done

extract() { # $1 = dir of unpacked AARs, $2 = target classes dir
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip_to "$j" "$2"; done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
extract "$AARS" "$BUILD/classes"
extract "$AARS_TEST" "$BUILD/test-classes"
echo "aapt-package: R for app + $NLIB library packages ($(wc -l < "$SYM/missing.txt") R.txt symbols without a resource)"
