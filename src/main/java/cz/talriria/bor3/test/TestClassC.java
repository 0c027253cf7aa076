/*
 * Holds one int copied from a TestClassB (through its logging getValue) or set directly, and toB
 * builds a new TestClassB from it.
 */
package cz.talriria.bor3.test;

public class TestClassC {

	private int i;

	public TestClassC(TestClassB testClassB) {
		i = testClassB.getValue();
	}
	
	public void setValue(int i) {
		this.i = i;
	}
	
	public void setValue(TestClassB b) {
		this.i = b.getValue();
	}
	
	public int getValue() {
		return i;
	}

	public TestClassB toB() {
		return new TestClassB(i);
	}

}
