package com.brilabex.navi.managers.memory.exceptions

/**
 * Logged when the system trims memory at this level; the message is the dump of what the app holds.
 */
class ModerateTrimMemoryException(message: String) : Exception(message)
