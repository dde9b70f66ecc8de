package com.zentarel.android.availability;

/**
 * One local condition that has to hold before the payments server is asked.
 */
public interface AvailabilityCheck {
    /**
     * @return true if the condition holds.
     */
    boolean passes();
}
