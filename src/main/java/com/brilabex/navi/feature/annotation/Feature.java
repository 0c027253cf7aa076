package com.brilabex.navi.feature.annotation;

import androidx.annotation.NonNull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation marking a field as tied to a feature switch.
 *
 * Optionally allow restriction on different flavors of the apk.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Feature {

    // Flavors an annotated field can be restricted to; each carries the lowercase name of its apk
    // flavor.
    enum Flavor {
        NAVI("navi"), BOR("bor"), INCAR("incar");

        @NonNull
        private final String mFlavorName;

        Flavor(@NonNull String flavorName) {
            mFlavorName = flavorName;
        }

        @NonNull
        public String getFlavorName() {
            return mFlavorName;
        }
    }

    // An empty array, the default, places no flavor restriction on the field.
    Flavor[] flavor() default {};

    // Switches stay off unless a field sets this to true.
    boolean enabled() default false;
}
