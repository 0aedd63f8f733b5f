/*
 * Reads and writes small user settings and flags in SharedPreferences, keeping most settings each
 * in its own named file rather than in one shared store. Most getters open the same file name as
 * their matching saver and fall back to the caller's default value. The selected language code
 * lives instead in the mainPreferences file held by the instance. The Language model is stored as
 * Gson JSON, and every save goes through apply.
 */
package app.core;

import com.google.gson.JsonSyntaxException;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.pedometer.stepcounter.caloriecounter.R;

import org.jetbrains.annotations.NotNull;

import app.di.AppContextHolder;
import com.base.architecture.io.anchors.model_classes.Language;

public final class PreferencesManager {

    /**
     * Used only for the selected language code. The editor is created once here and reused by
     * every saveSelectedLanguageCode call.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public PreferencesManager(@NonNull Context context) {
        // MODE_PRIVATE limits the file to this app.
        this.preferences = context.getSharedPreferences("mainPreferences", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }

    @NotNull
    public final String getGender(@NotNull Context context,@NotNull  String key, @NotNull String defaultValue) {
        // Reads from the file named setGenderKey. A value written by saveGender is found here only
        // if its string resource names this same file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("setGenderKey", Context.MODE_PRIVATE);
        // String.valueOf turns a null result into the text null instead of returning null.
        return String.valueOf(sharedPreferences.getString(key, defaultValue));
    }


    @NotNull
    public final Language getLanguage(@NotNull Context context,@NotNull String key,@NotNull Language defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "setLanguage",  //use any key for your shared preferences
                Context.MODE_PRIVATE  // define its operating mode
        );
        // Fallback for an absent key: the string form of an English Language entry, which is
        // passed to fromJson like a stored value.
        String defaultJson = new Language( R.drawable.uk, "English", "", "en", true).toString();
        String json = sharedPreferences.getString(key, defaultJson);
        if(json!=null) {
           // Malformed text raises JsonSyntaxException, which is logged and answered with
           // defaultValue instead of being thrown on.
           try {
                return new Gson().fromJson(json, Language.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                return defaultValue;
            }
        }else {
            return defaultValue;
        }
    }


    @NotNull
    public final String getSelectedLanguageCode() {
        String code = preferences.getString("selectedLanguageKey", "en");
        // Guards against a null result, so callers always get a code, with en as the fallback.
        return code != null ? code : "en";
    }

    /**
     * This and each boolean, long and float getter below read one key from their own file. They
     * return defaultValue when that key was never saved there.
     */
    public final boolean getDialogShown(@NonNull Context context,@NotNull String key, boolean defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("writeDialogShown", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public final boolean getFirstInstall(@NonNull Context  context,@NonNull String key, boolean defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("writeFirstInstallKey", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public final long getFirstInstallDate(@NonNull Context context,@NonNull String key, long defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("writeFirstInstallDateKey", Context.MODE_PRIVATE);
        return sharedPreferences.getLong(key, defaultValue);
    }

    public final boolean getFirstLogin(@NonNull Context context,@NonNull String key, boolean defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("writeFirstLoginKey", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public final boolean getStepResetFlag(@NonNull Context context,@NonNull String key, boolean defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("FlagStepResetKey", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public final float getHeight(@NonNull Context  context,@NonNull String key, float defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("writeHeight", Context.MODE_PRIVATE);
        return sharedPreferences.getFloat(key, defaultValue);
    }

    public final long getLastAchievedTarget(@NonNull Context  context,@NonNull String key, long defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("LastAchievedTarget", Context.MODE_PRIVATE);
        return sharedPreferences.getLong(key, defaultValue);
    }

    public final long getLastResetTime(@NonNull Context context,@NonNull String key, long defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("writeLastResetTimeKey", Context.MODE_PRIVATE);
        return sharedPreferences.getLong(key, defaultValue);
    }

    public final boolean getPlaying(@NonNull Context context, @NonNull String key, boolean defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("writePlaying", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public final void saveGender(@NonNull Context context,@NotNull String key,@NotNull String value) {
        Context appContext = AppContextHolder.getAppContext();
        // The file name comes from a string resource read through the app context held by
        // AppContextHolder. If the holder has no context yet, a null name is passed.
        SharedPreferences sharedPreferences = context.getSharedPreferences(appContext!=null?appContext.getString(R.string.stringsetGenderKey):null, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }


    public final void saveLanguage(@NonNull Context context, @NotNull String key,@NotNull Language languageModel) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "setLanguage",  //use any key for your shared preferences
                Context.MODE_PRIVATE  // define its operating mode
        );
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Serialised with Gson so that getLanguage can parse it back into a Language with
        // fromJson.
        editor.putString(key, new Gson().toJson(languageModel));
        editor.apply();
    }

    public final void saveSelectedLanguageCode(@NotNull String newCode) {
        // Goes through the editor made in the constructor, so the code lands in mainPreferences,
        // the file getSelectedLanguageCode reads.
        editor.putString("selectedLanguageKey", newCode).apply();
    }

    /**
     * This and each saver below write one key to a per-setting file, named as in the matching
     * getter where there is one. apply updates the in-memory values at once, so a following read
     * sees them, while the disk write happens in the background.
     */
    public final void saveDialogShown(@NonNull Context context,@NonNull String key, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("writeDialogShown", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public final void saveFirstInstall(@NonNull Context context,@NonNull String key, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("writeFirstInstallKey", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public final void saveFirstInstallDate(@NonNull Context context,@NonNull String key, long value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("writeFirstInstallDateKey", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }


    public final void saveFirstLogin(@NonNull Context context,@NonNull String key, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("writeFirstLoginKey", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public final void saveStepResetFlag(@NonNull Context context,@NonNull String key, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("FlagStepResetKey", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public final void saveHeight(@NonNull Context context,@NonNull String key, float value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("writeHeight", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public final void saveLastAchievedTarget(@NonNull Context context, @NonNull String key, long value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("LastAchievedTarget", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public final void saveLastResetTime(@NonNull Context context,@NonNull String key, long value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("writeLastResetTimeKey", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public final void savePlaying(@NonNull Context  context, @NonNull String key,boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("writePlaying", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Steps are stored as an int in the StepsKey2 file.
     */
    public final void saveSteps(@NonNull Context context,@NonNull String key, int steps) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("StepsKey2", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, steps);
        editor.apply();
    }

    /**
     * Weight is stored as a float in the writeWeight file, separately from height in writeHeight.
     */
    public final void saveWeight(@NonNull Context context,@NonNull String key, float value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("writeWeight", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

}
