/*
 * A marker annotation with no members and SOURCE retention, so reflection cannot read it at run
 * time.
 */
package com.brilabex.kit.realviewnavigation.managers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@interface PrefKey {}
