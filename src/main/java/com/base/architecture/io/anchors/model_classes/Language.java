/*
 * Serializable entry for a language list. It holds an English name, a code, a flag drawable
 * resource, a native name and a selection flag. @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.base.architecture.io.anchors.model_classes;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

@Keep
public final class Language implements Serializable {
    private String name;
    private String code;
    private int flagRes;
    /**
     * Starts empty so the two-argument constructor leaves a non-null native name, with flagRes 0
     * and isSelected false.
     */
    private String nativeName = "";
    private boolean isSelected;

    /**
     * Null name or code fails the Intrinsics check with an exception before any field is set.
     */
    public Language(String name, String code) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        this.name = name;
        this.code = code;
    }

    /** A language as the pickers list it: its flag, English and native names, code and check state. */
    public Language(int flagRes, String name, String nativeName, String code, boolean isSelected) {
        // Name and code get their null checks through the two-argument constructor; nativeName
        // gets no such check.
        this(name, code);
        this.flagRes = flagRes;
        this.nativeName = nativeName;
        this.isSelected = isSelected;
    }

    public final int getFlagRes() {
        return flagRes;
    }

    public final String getNativeName() {
        return nativeName;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    /**
     * The selection flag is the only state meant to flip after construction, apart from name and
     * code, which also have setters.
     */
    public final void setSelected(boolean selected) {
        isSelected = selected;
    }

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    /**
     * Both setters reject null the same way the constructor does.
     */
    public final void setCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        code = str;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        name = str;
    }
}
