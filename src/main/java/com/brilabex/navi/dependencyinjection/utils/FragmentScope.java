package com.brilabex.navi.dependencyinjection.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Necessary annotation for Dagger to ensure single instance of this class exists within
 * the scope of enclosing component.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
