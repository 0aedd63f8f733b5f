package com.base.architecture.io.anchors.model_classes;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Keep protects this class from being renamed or removed by shrinking. Serializable lets it be
 * passed in a Bundle or Intent.
 */
@Keep
public final class Language implements Serializable {
    private String name;
    private String code;

    /**
     * Both fields are non-null; the constructor and both setters reject null.
     */
    public Language(String name, String code) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        this.name = name;
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    public final void setCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        code = str;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        name = str;
    }
}
