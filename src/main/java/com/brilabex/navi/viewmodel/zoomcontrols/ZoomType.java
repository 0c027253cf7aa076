package com.brilabex.navi.viewmodel.zoomcontrols;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation interface to define zoom type
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ZoomType {
	/**
	 * Plain int constants; the annotation is dropped after compilation.
	 */
	int IN = 0;
	int OUT = 1;
}
