package com.brilabex.navi.managers.memory.exceptions

/**
 * Logged when the system trims memory at this level; the message is the dump of what the app holds.
 */
class CompleteTrimMemoryException(message: String) : Exception(message)
