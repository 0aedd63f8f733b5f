/*
 * Loads typefaces from the assets fonts folder and caches them at two levels: by family name for
 * the loaded asset, and by family and style pair for the styled result. getTypeface is the entry
 * point; it loads through loadTypefaceFromAsset, then derives the style through applyStyle. The
 * asset manager comes from the View that the callback must be; otherwise it is null after a logged
 * warning.
 */
package font;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.utils.Logger;

public class FontAssetManager {
  public final AssetManager assetManager;
  public final MutablePair<String> tempKey = new MutablePair<>();
  public final Map<MutablePair<String>, Typeface> typefaceKeyCache = new HashMap<>();
  public final Map<String, Typeface> typefaceCache = new HashMap<>();
  public String fontExtension = ".ttf";

  public FontAssetManager(Drawable.Callback callback, FontAssetDelegate delegate) {
    if (!(callback instanceof View)) {
      Logger.warning("LottieDrawable must be inside of a view for images to work.");
      assetManager = null;
      return;
    }

    assetManager = ((View) callback).getContext().getAssets();
  }

  public final Typeface loadTypefaceFromAsset(String fontFamily) {
    Typeface typeface = typefaceCache.get(fontFamily);
    if (typeface != null) {
      return typeface;
    }

    // A family "Body" with the default extension gives "fonts/Body.ttf".
    String path = "fonts/" + fontFamily + fontExtension;
    typeface = Typeface.createFromAsset(assetManager, path);
    typefaceCache.put(fontFamily, typeface);
    return typeface;
  }

  public void setDelegate(FontAssetDelegate delegate) {

  }

  public Typeface getTypeface(String fontFamily, String style) {
    tempKey.set(fontFamily, style);
    Typeface typeface = typefaceKeyCache.get(tempKey);
    if (typeface != null) return typeface;

    Typeface original = loadTypefaceFromAsset(fontFamily);
    Typeface styled = applyStyle(original, style);
    typefaceKeyCache.put(tempKey, styled);
    return styled;
  }

  public final Typeface applyStyle(Typeface typeface, String style) {
    // Style names are matched by substring, so "BoldItalic" sets both flags and gives BOLD_ITALIC;
    // a style with neither word gives NORMAL.
    boolean italic = style.contains("Italic");
    boolean bold = style.contains("Bold");
    int typefaceStyle = Typeface.NORMAL;
    if (italic && bold) {
      typefaceStyle = Typeface.BOLD_ITALIC;
    } else if (italic) {
      typefaceStyle = Typeface.ITALIC;
    } else if (bold) {
      typefaceStyle = Typeface.BOLD;
    }
    // The loaded typeface is reused when its style already matches; otherwise a styled variant is
    // created from it.
    return typeface.getStyle() == typefaceStyle
        ? typeface
        : Typeface.create(typeface, typefaceStyle);
  }
}
