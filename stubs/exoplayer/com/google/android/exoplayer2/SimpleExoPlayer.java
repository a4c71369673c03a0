// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer (ExoPlayer 2.12,
// com.google.android.exoplayer:exoplayer-core, not served here), for the app's video player
// (form/unit/video). It decodes no video: it keeps the player's state and position, which advances
// with the clock while playing, reads the length and the video height with MediaMetadataRetriever
// (unknown when that gives none), and sends the due cues of the media item's SubRip subtitle files
// (those that exist) to its text outputs.
// prepare() opens the item on a background thread: BUFFERING, then READY, or IDLE with an error
// when a local file is missing. At the end of a known length it goes to ENDED.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.util.MimeTypes;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SimpleExoPlayer implements Player {
    private static final Pattern SRT_TIMES = Pattern.compile(
            "(\\d+):(\\d\\d):(\\d\\d)[,.](\\d\\d\\d)\\s*-->\\s*(\\d+):(\\d\\d):(\\d\\d)[,.](\\d\\d\\d)");

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<TextOutput> textOutputs = new CopyOnWriteArrayList<>();
    private final Runnable ticker = this::tick;
    private MediaItem mediaItem;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long duration = C.TIME_UNSET;
    private Format videoFormat;
    /** The position at baseTime (elapsedRealtime); while playing it advances from there. */
    private long basePosition;
    private long baseTime;
    /** Subtitle cues as {start ms, end ms} with their texts. */
    private List<long[]> cueTimes = new ArrayList<>();
    private List<String> cueTexts = new ArrayList<>();
    private int shownCue = -1;
    /** Counts prepare and release calls, so that a stale prepare result is dropped. */
    private int generation;

    private SimpleExoPlayer() {
    }

    public static final class Builder {
        /**
         * The context is ignored in this stub; the real builder uses it to create the renderers
         * and track selector.
         */
        public Builder(Context context) {
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void addTextOutput(TextOutput output) {
        textOutputs.add(output);
    }

    public void setMediaItem(MediaItem item) {
        mediaItem = item;
        basePosition = 0;
        baseTime = SystemClock.elapsedRealtime();
    }

    public void prepare() {
        final MediaItem item = mediaItem;
        final int prepared = ++generation;
        setState(STATE_BUFFERING);
        new Thread(() -> {
            List<long[]> times = new ArrayList<>();
            List<String> texts = new ArrayList<>();
            long[] media = {C.TIME_UNSET, 0};
            IOException failure = null;
            try {
                media = readMedia(item.uri);
                for (MediaItem.Subtitle subtitle : item.subtitles) {
                    // Only local SubRip files are read here, and other subtitles are skipped
                    // without notice; the real player also loads other text formats and remote
                    // subtitle URIs.
                    if (MimeTypes.APPLICATION_SUBRIP.equals(subtitle.mimeType) && localFile(subtitle.uri).isFile()) {
                        readSubRip(localFile(subtitle.uri), times, texts);
                    }
                }
            } catch (IOException e) {
                failure = e;
            }
            final long[] opened = media;
            final IOException error = failure;
            handler.post(() -> {
                if (prepared != generation) {
                    return;
                }
                if (error != null) {
                    setState(STATE_IDLE);
                    for (EventListener listener : listeners) {
                        listener.onPlayerError(new ExoPlaybackException(error));
                    }
                    return;
                }
                duration = opened[0];
                videoFormat = opened[1] > 0 ? new Format((int) opened[1]) : null;
                cueTimes = times;
                cueTexts = texts;
                shownCue = -1;
                setState(STATE_READY);
            });
        }, "SimpleExoPlayer").start();
    }

    private static File localFile(Uri uri) {
        return new File(uri.getPath());
    }

    private static boolean isLocal(Uri uri) {
        return uri.getScheme() == null || "file".equals(uri.getScheme());
    }

    /** The length in ms (or TIME_UNSET) and the video height (or 0); a local file that doesn't exist is an error. */
    private static long[] readMedia(Uri uri) throws IOException {
        if (isLocal(uri) && !localFile(uri).isFile()) {
            throw new FileNotFoundException(uri.toString());
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (isLocal(uri)) {
                retriever.setDataSource(localFile(uri).getPath());
            } else {
                retriever.setDataSource(uri.toString(), new HashMap<>());
            }
            String length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            return new long[] {length == null ? C.TIME_UNSET : Long.parseLong(length), height == null ? 0 : Long.parseLong(height)};
        } catch (RuntimeException e) {
            // Any retriever failure, as for an unreachable URL or an unreadable file, gives an
            // unknown length and height and still ends in READY; the real player reports a source
            // it can't play through onPlayerError.
            return new long[] {C.TIME_UNSET, 0};
        } finally {
            retriever.release();
        }
    }

    private static void readSubRip(File file, List<long[]> times, List<String> texts) throws IOException {
        String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("\uFEFF", "");
        for (String block : content.split("\\r?\\n\\s*\\r?\\n")) {
            String[] lines = block.trim().split("\\r?\\n");
            for (int i = 0; i < lines.length; i++) {
                Matcher m = SRT_TIMES.matcher(lines[i]);
                if (m.find()) {
                    times.add(new long[] {millis(m, 1), millis(m, 5)});
                    StringBuilder text = new StringBuilder();
                    for (int j = i + 1; j < lines.length; j++) {
                        text.append(j > i + 1 ? "\n" : "").append(lines[j]);
                    }
                    texts.add(text.toString());
                    break;
                }
            }
        }
    }

    private static long millis(Matcher m, int group) {
        return ((Long.parseLong(m.group(group)) * 60 + Long.parseLong(m.group(group + 1))) * 60
                + Long.parseLong(m.group(group + 2))) * 1000 + Long.parseLong(m.group(group + 3));
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        rebase();
        // Listeners are not told of this change in the stub; the real player calls
        // onPlayWhenReadyChanged and onIsPlayingChanged.
        this.playWhenReady = playWhenReady;
        tick();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** The video's format once prepared, or null when its height is unknown. */
    public Format getVideoFormat() {
        return videoFormat;
    }

    public long getCurrentPosition() {
        long position = basePosition;
        if (advancing()) {
            position += SystemClock.elapsedRealtime() - baseTime;
        }
        return duration == C.TIME_UNSET ? position : Math.min(position, duration);
    }

    public void seekTo(long positionMs) {
        basePosition = Math.max(0, duration == C.TIME_UNSET ? positionMs : Math.min(positionMs, duration));
        baseTime = SystemClock.elapsedRealtime();
        if (state == STATE_ENDED && (duration == C.TIME_UNSET || basePosition < duration)) {
            setState(STATE_READY);
        } else {
            tick();
        }
    }

    /**
     * This is ignored in the stub, which plays no sound; the real player scales its audio output
     * by this 0 to 1 value.
     */
    public void setVolume(float volume) {
    }

    public void release() {
        generation++;
        handler.removeCallbacks(ticker);
        rebase();
        state = STATE_IDLE;
        listeners.clear();
        textOutputs.clear();
    }

    private boolean advancing() {
        return playWhenReady && state == STATE_READY;
    }

    private void rebase() {
        basePosition = getCurrentPosition();
        baseTime = SystemClock.elapsedRealtime();
    }

    private void setState(int newState) {
        rebase();
        if (state != newState) {
            state = newState;
            for (EventListener listener : listeners) {
                listener.onPlaybackStateChanged(newState);
            }
        }
        tick();
    }

    /** Shows the due cue and ends at the known length; repeats every 100 ms while playing. */
    private void tick() {
        handler.removeCallbacks(ticker);
        long position = getCurrentPosition();
        int due = -1;
        for (int i = 0; i < cueTimes.size(); i++) {
            if (cueTimes.get(i)[0] <= position && position < cueTimes.get(i)[1]) {
                due = i;
                break;
            }
        }
        if (due != shownCue) {
            shownCue = due;
            List<Cue> cues = due < 0 ? Collections.emptyList() : Collections.singletonList(new Cue(cueTexts.get(due)));
            for (TextOutput output : textOutputs) {
                output.onCues(cues);
            }
        }
        if (advancing() && duration != C.TIME_UNSET && position >= duration) {
            setState(STATE_ENDED);
        } else if (advancing()) {
            handler.postDelayed(ticker, 100);
        }
    }
}
