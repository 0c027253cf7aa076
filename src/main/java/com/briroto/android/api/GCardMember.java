package com.briroto.android.api;

/**
 * Card member.
 * <p/>
 * Member of collaboration card with member state.
 */
public interface GCardMember extends GCardMemberDescriptor, GEventSink {

    /**
     * Gets member state.
     *
     * @return current member state
     */
    GCardMemberState getState();

    /**
     * Gets associated ticket.
     *
     * @return sharing ticket
     */
    GCardTicket getTicket();

    /**
     * Gets associated request.
     *
     * @return request ticket
     */
    GCardTicket getRequest();

    /**
     * Gets invite of current member.
     *
     * @return invite id
     */
    String getInviteId();

    /**
     * Specifies whether this member is self.
     *
     * @return {@code true} if self else false
     */
    boolean isSelf();

    /**
     * Gets inviter of this member.
     *
     * @return inviter member-descriptor
     */
    GCardMemberDescriptor getInviter();

    /**
     * Returns card member created date.
     *
     * @return created date time in millis.
     */
    long getCreatedTime();

    /**
     * Returns card member last modified date.
     *
     * @return last modified date time in millis.
     */
    long getLastModifiedTime();
}
