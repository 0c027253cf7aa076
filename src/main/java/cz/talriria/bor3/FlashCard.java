/*
 * Static wrappers that hand a storage path to native code: is a card there, can its number be
 * read, and what is its id. getId casts the native result to String, so null passes through and
 * any other type throws ClassCastException.
 */
package cz.talriria.bor3;

public class FlashCard
{

    public static boolean isAvailable(final String path)
    {
        return isAvailableNat(path);
    }
    
    public static boolean isCardNumberAvailable(final String path)
    {
        return isCardNumberAvailableNat(path);
    }
    
    public static String getId(final String path)
    {
        return (String) getIdNat(path);
    }
    
    //
    //  Native Methods
    //
    
    private final static native boolean isAvailableNat(final Object desPath);
    
    private final static native boolean isCardNumberAvailableNat(final Object desPath);
    
    private final static native Object getIdNat(final Object desPath);
    
}
