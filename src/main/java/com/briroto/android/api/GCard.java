package com.briroto.android.api;

import com.briroto.android.core.GArray;
import com.briroto.android.core.GPrimitive;

/**
 * Collaboration card.
 * <p/>
 * The data-storage element that the {@link com.briroto.android.api.GCardMember} use to exchange
 * data between themselves.
 */
public interface GCard extends GEventSink {

    /**
     * Updates GCard locally and sends changes to server.
     */
    boolean updateName(String newName);

    /**
     * The user assigned or application defined name for this card.
     *
     * @return card name
     */
    String getName();

    /**
     * Gets the self GCardMember. The self GCardMember represents you as a member of the card. You
     * participate through the self GCardMember. You can get your personal location sharing status
     * from the self GCardMember
     *
     * @return the self {@link GCardMember}
     */
    GCardMember getSelfMember();

    /**
     * Gets an array of GCardObject, each GCardObject contains a map that application uses to
     * exchange data. The scope of each object is limited to the members of the card.
     *
     * @return an Array of card objects
     */
    GArray<GCardObject> getObjects();

    /**
     * Adds a GCardObject to the card.
     *
     * @param object the new card object to add
     */
    void addObject(GCardObject object);

    /**
     * Removes a GCardObject from the card.
     *
     * @param obj the card object to remove
     */
    void removeObject(GCardObject obj);

    /**
     * Creates an event on the card.
     *
     * @param type    the event type
     * @param payload the event data
     */
    void createEvent(String type, GPrimitive payload);

    /**
     * Gets the members participating in the card. You can wrap and bind members to UI elements.
     *
     * @return card member participants
     */
    GArray<GCardMember> getMembers();

    /**
     * Remove member from members list.
     *
     * @param cardMember member to remove
     */
    boolean deleteMember(GCardMember cardMember);

    /**
     * Gets a collection of invites, pending invite and invite history.
     *
     * @return Array of invites
     */
    GArray<GCardInvite> getInvites();

    /**
     * Deletes invite from invites list.
     *
     * @param invite to delete.
     * @return {@code true} if invite was successfully removed, {@code false} otherwise
     */
    boolean deleteCardInvite(GCardInvite invite);

    /**
     * Creates and issues an invitation to a participant of the card.
     *
     * @param participant that will receive this invitation
     * @return {@code true} if request was successfully sent, {@code false} otherwise.
     */
    boolean sendCardInvite(GCardInvite participant);

    /**
     * Produce a view of your membership in this card.
     */
    GCardActivity getActivity();

    /**
     * Start sharing on the card.
     *
     * @param shareTicketTemplate fields should be already filled.
     * @return {@code true} if request was successfully sent, {@code false} otherwise.
     */
    boolean startSharing(GCardTicket shareTicketTemplate);

    /**
     * Stop sharing on the card.
     *
     * @return {@code true} if request was successfully sent, {@code false} otherwise.
     */
    boolean stopSharing();

    /**
     * Creates and issues a request to the members of the card.
     *
     * @param request details about this request
     * @return {@code true} if card state was valid and request was issued, {@code false} otherwise
     */
    boolean startRequesting(GCardTicket request);

    /**
     * Stops the current request.
     *
     * @return {@code true} if card state was valid and request was stopped, {@code false} otherwise
     */
    boolean stopRequesting();

    /**
     * Declines a received request.
     *
     * @param ticket request ticket, one that was received, to decline
     * @return {@code true} if card state was valid and request was declined, {@code false} otherwise
     */
    boolean declineRequest(GCardTicket ticket);

    /**
     * Accepts a received card invite.
     *
     * @param invite the card invite to accept
     * @return {@code true} if card state was valid and request was accepted, {@code false} otherwise
     */
    boolean acceptCardRequest(GCardInvite invite);

    /**
     * Gets a value indicating whether this card is acknowledged.
     *
     * @return {@code true} if acknowledged else {@code false}
     */
    boolean isAcknowledged();

    /**
     * Will check, whether this member should reply to passed request.
     *
     * @param request a Briroto Ticket to reply to
     * @return {@code true} if current member was selected as a member who should handle this request
     * {@code false} otherwise
     */
    boolean shouldReply(GCardTicket request);

    /**
     * Finds a {@link GCardObject} with the corresponding Object Id.
     *
     * @param itemClassName the object id
     * @return the found {@link GCardObject}
     */
    GCardObject findObjectByObjectId(String itemClassName);

    /**
     * Finds a {@link GCardInvite} with the corresponding Invite Id.
     *
     * @param inviteId the invite Id
     * @return the corresponding {@code GCardInvite}
     */
    GCardInvite findInviteByInviteId(String inviteId);

    /**
     * Finds a {@link GCardMember} with the corresponding Member Id.
     *
     * @param memberId the member id
     * @return the found {@link GCardMember}
     */
    GCardMember findMemberByMemberId(String memberId);

    /**
     * Finds a {@link GCardMember} with the corresponding User Id.
     *
     * @param userId the user id
     * @return the found {@link GCardMember}
     */
    GCardMember findMemberByUserId(String userId);

    /**
     * Gets the date the card was created on the server.
     *
     * @return date when card was created time in millis
     */
    long getCreatedTime();

    /**
     * Gets the date the card was last updated by the server.
     *
     * @return date when card was last modified time in millis
     */
    long getLastModifiedTime();

    /**
     * Gets this {@link GCard}'s state.
     *
     * @return current state of this {@link GCard}
     */
    int getState();

    /**
     * Gets the card type identifier.
     *
     * @return card type identifier
     */
    String getTypeId();

    /**
     * Gets the card Id.
     *
     * @return the card identifier
     */
    String getId();
}
