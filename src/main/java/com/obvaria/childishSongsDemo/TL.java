package com.obvaria.childishSongsDemo;

import android.widget.TextView;

public class TL extends Thread {
    private TextView textView;
    private int percent = 0;
    private int seconds = 0;

    public void setSeconds(int second) {
        this.seconds = second;
    }

    public void setTextView(TextView view) {
        this.textView = view;
    }

    @Override
    public void run() {
        // Counts from 0 to 100 percent, one step every seconds*10 ms
        while (percent < 100) {
            try {
                // With seconds = 3 each step sleeps 30 ms, about 3 s in all.
                Thread.sleep(seconds * 10);
            } catch (InterruptedException e) {
                // An interrupt stops the counting.
                e.printStackTrace();
                return;
            }
            percent++;
            if (textView != null) {
                G.HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        // percent is read when the post runs, so shown values may skip numbers.
                        textView.setText("Loading ... " + percent + " % ");
                    }
                });
            }
        }
    }
}
