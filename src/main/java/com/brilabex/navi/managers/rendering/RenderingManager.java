/*
 * Contract for the object that keeps map rendering in step with the visible fragment.
 */
package com.brilabex.navi.managers.rendering;

public interface RenderingManager {

}
