package com.brilabex.aura.isocodes;

/**
 * One point of an {@link IsoCodesApiPath}, filled by Gson from the "Path" list. No caller reads a
 * member of it.
 */
public class IsoCodesApiPoint {
}
