package com.melletro.app.penetratingjudgment.models.Util;

/**
 * Screen orientation switching helper; UnicornCourseInformationActivity only declares a field of
 * this type and switches orientation through the video player itself.
 */
public class ScreenSwitchUtils {
}
