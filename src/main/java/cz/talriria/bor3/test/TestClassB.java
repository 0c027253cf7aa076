/*
 * Holds one int value and offers adding, squaring and conversion to TestClassC, logging each call
 * through a shared Log. Static count goes up in both constructors and down in finalize.
 */
package cz.talriria.bor3.test;

import cz.talriria.bor3.Log;

public class TestClassB {

	private static final Log sLog = new Log(TestClassB.class.getSimpleName());

	public static final int DEFAULT_VALUE = 10;
	/**
	 * Because count drops only in finalize, an unreachable object still counts until the garbage
	 * collector finalizes it.
	 */
	public static int count = 0;

	private int value;

	/**
	 * Only logState reads sValue; nothing here changes it from DEFAULT_VALUE.
	 */
	private static int sValue = DEFAULT_VALUE;

	public void logState() {
		sLog.d("TestClassB [value = " + value + ", sValue= " + sValue + "]");
	}

	public TestClassB() {
		sLog.d("TestClassB()");
		value = DEFAULT_VALUE;

		count++;
	}

	public TestClassB(int value) {
		sLog.d("TestClassB(int value = " + value + ")");
		this.value = value;

		count++;
	}

	public static TestClassB createObject() {
		sLog.d("createObject()");
		return new TestClassB();
	}

	public int add(int value) {
		int oldValue = this.value;
		this.value += value;

		sLog.d("add(int) " + oldValue + " + " + value + " = " + this.value);

		return this.value;
	}

	public int add(TestClassB value) {
		int oldValue = this.value;
		// The argument's value is read before the sum, so add(this) doubles the value: 10 becomes
		// 20.
		int oldValueB = value.value;
		this.value += value.value;

		sLog.d("add(TestClassB) " + oldValue + " + " + oldValueB + " = " + this.value);

		return this.value;
	}

	public int getValue() {
		sLog.d("getValue() ");
		return value;
	}

	public TestClassB powerSelf() {
		sLog.d("powerSelf() ");
		// Squares in int arithmetic, so 10 becomes 100; any value above 46340 overflows and wraps.
		this.value = this.value * this.value;
		return this;
	}

	public void setC(TestClassC c) {
		c.setValue(value);
	}

	public TestClassC toC() {
		return new TestClassC(this);
	}

	@Override
	protected void finalize() throws Throwable {
		sLog.d("TestClassB finalized");
		count--;
		super.finalize();
	}

	public static int getDefaultValue() {
		sLog.d("getDefaultValue() ");
		return DEFAULT_VALUE;
	}

}
