# usage: awk -v pkg=PKG -f library-r.awk APP_R.txt LIB_R.txt > R.java
FNR==NR { k=$2" "$3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k]=v; typ[k]=$1; next }
{
  k=$2" "$3
  if (!(k in val)) { missing++; print pkg ": " k > "/dev/stderr"; next }
  cls=$2; if (!(cls in seen)) { seen[cls]=1; order[++n]=cls }
  if (typ[k]=="int[]") body[cls]=body[cls] "    public static final int[] " $3 " = " val[k] ";\n"
  else                 body[cls]=body[cls] "    public static final int " $3 " = " val[k] ";\n"
}
END {
  print "package " pkg ";"
  print "public final class R {"
  for (i=1;i<=n;i++) { c=order[i]; print "  public static final class " c " {"; printf "%s", body[c]; print "  }" }
  print "}"
}
