package com.brilabex.kit.layerview;

public final class R {

	private R() {
	}
}
