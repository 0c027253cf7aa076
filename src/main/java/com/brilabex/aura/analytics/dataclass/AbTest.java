/*
 * Holds an immutable name and value pair that prints readably and is compared by both strings.
 */
package com.brilabex.aura.analytics.dataclass;

public final class AbTest {
    public final String mName;
    public final String mValue;

    public AbTest(String name, String value) {
        super();
        mName = name;
        mValue = value;
    }

    @Override
    public String toString() {
        return "AbTest: name = [" + mName + "]," +
                " value = [" + mValue + "]";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        } else if (mName == null || mValue == null) {
            return false;
        } else {
            final AbTest test = (AbTest) o;
            return mName.equals(test.mName) && mValue.equals(test.mValue);
        }
    }
}
