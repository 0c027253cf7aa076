package com.brilabex.navi.dependencyinjection.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Necessary annotation for Dagger to distinguish between Application-scoped
 * and Activity-scoped instances.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication {
}
