package cz.talriria.bor3;

import android.os.Bundle;

/**
 * Message structure for BorApplication.
 * 
 */
public class EventMessage
{
    /**
     * A single Bundle is reused for every message, so a returned bundle is only valid until the
     * next getBundle call.
     */
    private Bundle values = new Bundle();
    
    /**
     * Get message Bundle for specified EventMessageType.
     * 
     * @param type
     * @return Bundle with message type code
     */
    public Bundle getBundle(EventMessageType type)
    {
        // Clearing drops keys left by the previous message before the type code is written.
        values.clear();
        values.putInt("type", type.getCode());
        return values;
    }
}
