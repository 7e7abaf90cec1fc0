/*
 * Converts between milliseconds, timer text and 0 to 100 progress values; the methods keep no
 * state and can be called in any order.
 */
package com.obvaria.childishSongsDemo;

public class UT {
    public String milliSecondsToTimer(long milliseconds) {
        String finalTimerString = "";
        String secondsString = "";
        int hours = (int) (milliseconds / 3600000);
        // Minutes and seconds come from the remainder within the hour: 3725000 ms gives 1 h, 2
        // min, 5 s, shown as 1:2:05 with unpadded minutes.
        int minutes = (int) (milliseconds % 3600000) / 60000;
        int seconds = (int) ((milliseconds % 3600000) % 60000) / 1000;
        if (hours > 0) {
            finalTimerString = hours + ":";
        }
        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }
        return finalTimerString + minutes + ":" + secondsString;
    }

    public int getProgressPercentage(long currentDuration, long totalDuration) {
        // Both are truncated to whole seconds: 45500 of 180000 ms gives 25. A total under 1000 ms
        // gives 0.
        long currentSeconds = currentDuration / 1000;
        long totalSeconds = totalDuration / 1000;
        if (totalSeconds <= 0) {
            return 0;
        }
        return (int) (((double) currentSeconds / totalSeconds) * 100);
    }

    public int progressToTimer(int progress, int totalDuration) {
        // The total is truncated to whole seconds before scaling, so progress 50 of 180500 ms
        // gives 90000 ms.
        return ((int) ((progress / 100.0d) * (totalDuration / 1000))) * 1000;
    }
}
