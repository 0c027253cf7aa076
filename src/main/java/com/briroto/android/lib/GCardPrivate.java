/*
 * Extends the public card interface for library-internal use. It adds setters for the values GCard
 * only exposes for reading, an invite code, and add/remove methods for invites, members and
 * objects that take the private types. It also adds start and stop methods, with start taking a
 * GBrirotoPrivate.
 */
package com.briroto.android.lib;

import com.briroto.android.api.GCard;

/**
 * See {@link com.briroto.android.api.GCard} for description.
 */
public interface GCardPrivate extends GCard {
    String getInviteCode();
    void setId(String id);
    void setTypeId(String typeId);
    void setName(String name);
    void setInviteCode(String inviteCode);
    void setState(int state);
    void setCreatedTime(long createdTime);
    void setLastModifiedTime(long lastModifiedTime);
    void stop();
    void addInvite(GCardInvitePrivate invite);
    void removeInvite(GCardInvitePrivate invite);
    void addMember(GCardMemberPrivate member);
    void removeMember(GCardMemberPrivate member);
    GBrirotoPrivate getBriroto();
    void addObjectInternal(GCardObjectPrivate brirotoCardObjectStub);
    void removeObjectInternal(GCardObjectPrivate brirotoCardObjectStub);
    void start(GBrirotoPrivate briroto);
}
