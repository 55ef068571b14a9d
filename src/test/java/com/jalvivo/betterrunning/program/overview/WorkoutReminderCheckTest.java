/*
 * Runs WorkoutReminderCheck against a fixed last-shown time and a fixed clock, and checks when the
 * sound reminder is due. Timestamps are built per calendar day and hour.
 */
package com.jalvivo.betterrunning.program.overview;

import static org.junit.Assert.assertEquals;

import com.jalvivo.betterrunning.domain.storage.PreferenceStore;
import java.util.Calendar;
import org.junit.Test;

/** The sound reminder is due once a calendar day, not once in 24 hours. */
public class WorkoutReminderCheckTest {

  /**
   * The store returns the given time as last shown and ignores writes, and the lambda supplies
   * now; blockingGet reads the check's Single.
   */
  private static boolean due(long shown, long now) {
    PreferenceStore prefs = new PreferenceStore() {
      public boolean isEnabled() { return true; }
      public void setEnabled(boolean enabled) { }
      public void setTimestamp(long timestamp) { }
      public long getTimestamp() { return shown; }
    };
    return new WorkoutReminderCheck(prefs, () -> now).buildUseCaseSingle().blockingGet();
  }

  private static long at(int year, int dayOfYear, int hour) {
    Calendar c = Calendar.getInstance();
    // clear resets every field, so the result is the start of that hour in the default time zone,
    // with no leftover minutes or milliseconds.
    c.clear();
    c.set(Calendar.YEAR, year);
    c.set(Calendar.DAY_OF_YEAR, dayOfYear);
    c.set(Calendar.HOUR_OF_DAY, hour);
    return c.getTimeInMillis();
  }

  @Test
  public void dueOnANewDayOrYearOrWhenNeverShown() {
    assertEquals(false, due(at(2026, 100, 1), at(2026, 100, 23)));
    // 23:00 and 1:00 the next day are only two hours apart, yet the reminder is due.
    assertEquals(true, due(at(2026, 100, 23), at(2026, 101, 1)));
    // The same day of the year one year later is also due, so the year counts as well.
    assertEquals(true, due(at(2025, 100, 8), at(2026, 100, 8)));
    assertEquals(true, due(0L, at(2026, 100, 8)));
  }
}
