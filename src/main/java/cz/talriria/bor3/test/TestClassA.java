/*
 * Wraps a native object: the constructor runs nativeConstruct, and release or finalization runs
 * nativeDestruct. mNativePointer is never assigned in Java, so only the native methods can set it.
 */
package cz.talriria.bor3.test;

public class TestClassA {

	private int mNativePointer;

	public TestClassA() {
		nativeConstruct();
	}

	public void release() {
		nativeDestruct();
	}

	@Override
	protected void finalize() throws Throwable {
		nativeDestruct();
		super.finalize();
	}

	private final native void nativeConstruct();

	private final native void nativeDestruct();

	public final native void init(int value);

	public final native int next();
	
	public native String checkNativeMethod();
	
	public static native String checkStaticNativeMethod();

}
