/*
 * Drives the mod through Host, one action at a time, and checks after each whether
 * DuplicationKeyManager reports the player's key as held.
 */
package com.example.blockduplicator;

import static org.junit.Assert.*;

import host.Host;

import org.junit.Before;
import org.junit.Test;

public class BlockDuplicatorModTest {
    private final Host host = new Host();

    // The mod sends only on change: each test starts with release sent, out of a world.
    @Before
    public void startReleasedOutsideWorld() {
        host.play("join");
        host.play("release");
        host.play("leave");
    }

    @Test
    public void keyStateReachesServerOnlyInWorld() {
        // A key pressed outside a world never reaches the server. Joining delivers the key that is
        // already held on that same tick.
        assertFalse(host.play("press"));
        assertTrue(host.play("join"));
        assertFalse(host.play("release"));
    }

    @Test
    public void leavingPlayerIsNoLongerHeld() {
        host.play("join");
        assertTrue(host.play("press"));
        assertFalse(host.play("leave"));
    }
}
