package com.brilabex.aura.bumps;

/**
 * One detected bump, handed to {@link BumpsDetectorInterface#saveBump(Bump)}. No caller reads a
 * member of it.
 */
public class Bump {
}
