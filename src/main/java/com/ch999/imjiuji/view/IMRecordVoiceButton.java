/*
 * Turns a press on the button into a voice message. Pressing down starts an AMR recording into the
 * cache's voice folder. Releasing inside the button stops it and, if it lasted at least
 * MIN_DURATION, stores it, shows it in the chat and asks the activity's presenter to upload it.
 * initConv must be called first; until then touches get plain button handling. The RecordListener
 * is told at every start and stop, whether or not anything is sent.
 */
package com.ch999.imjiuji.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.ch999.commonUI.UITools;
import com.ch999.imjiuji.activity.ImChatActivity;
import com.ch999.imjiuji.adapter.ImChattingListAdapter;
import com.ch999.imjiuji.realm.object.IMFileDataBean;
import com.ch999.imjiuji.realm.operation.IMFileDataRealmOperation;

import java.io.File;
import java.util.Date;

/**
 * Hold to record a voice message, release to send it; sliding off the button cancels. Recordings
 * shorter than a second are dropped.
 */
public class IMRecordVoiceButton extends AppCompatButton {
    /**
     * Milliseconds, measured from press to release.
     */
    private static final long MIN_DURATION = 1000;
    private RecordListener recordListener;
    private ImChatActivity activity;
    private IMChatView chatView;
    /**
     * Sender, peer and group ids, copied into each file record and each upload.
     */
    private long currentUid, peerUid, groupId;
    private MediaRecorder recorder;
    private File recordFile;
    private long startTime;

    public IMRecordVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    public void initConv(ImChatActivity activity, ImChattingListAdapter adapter, IMChatView chatView, long currentUid, long peerUid, long groupId) {
        this.activity = activity;
        this.chatView = chatView;
        this.currentUid = currentUid;
        this.peerUid = peerUid;
        this.groupId = groupId;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // No activity means initConv has not run, so nothing is recorded.
        if (activity == null) return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                return true;
            case MotionEvent.ACTION_UP:
                // Release counts as send only inside the button's bounds: an x of -20 means the
                // finger slid off to the left, so the recording is dropped.
                boolean inside = event.getX() >= 0 && event.getY() >= 0 && event.getX() <= getWidth() && event.getY() <= getHeight();
                stopRecording(inside);
                return true;
            case MotionEvent.ACTION_CANCEL:
                stopRecording(false);
                return true;
            default:
                // Moves and other actions are consumed, so the button keeps receiving the gesture
                // until release.
                return true;
        }
    }

    private void startRecording() {
        setText("松开 发送");
        if (recordListener != null) recordListener.startRecord();
        File dir = new File(activity.getCacheDir(), "voice");
        dir.mkdirs();
        // The time-stamped name keeps each recording in its own file.
        recordFile = new File(dir, "voice_" + System.currentTimeMillis() + ".amr");
        // Set before the recorder is set up, so the measured duration includes setup time.
        startTime = SystemClock.elapsedRealtime();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(recordFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // Leaves recorder null, so the matching release sends nothing.
            releaseRecorder();
            UITools.toastShowShort(activity, "录音失败");
        }
    }

    private void stopRecording(boolean send) {
        setText("按住 说话");
        long duration = SystemClock.elapsedRealtime() - startTime;
        boolean recorded = recorder != null;
        if (recorded) {
            try {
                // MediaRecorder.stop throws when no valid audio was captured, for example on a
                // very short press; that recording is treated as failed.
                recorder.stop();
            } catch (RuntimeException e) {
                recorded = false;
            }
        }
        releaseRecorder();
        if (recordListener != null) recordListener.stopRecord();
        if (!recorded || !send) return;
        // For example, a 600 ms press is too short, while 2600 ms passes and is recorded as 2
        // whole seconds.
        if (duration < MIN_DURATION) {
            UITools.toastShowShort(activity, "说话时间太短");
            return;
        }
        // 1: voice
        IMFileDataBean fileDataBean = new IMFileDataBean(new Date().getTime(), recordFile.getAbsolutePath(),
                currentUid + "", peerUid + "", 1, recordFile.length(), (int) (duration / 1000), "", 0);
        // The message is shown locally only when the file record was stored.
        if (IMFileDataRealmOperation.getInstance().insertOrUpdate(fileDataBean)) {
            activity.handleLocalFileMsg(fileDataBean, false);
        }
        chatView.setToBottom();
        // The upload uses the activity's current peer and own user info, plus the group id from
        // initConv.
        activity.getPresenter().sendVoiceToService(fileDataBean, activity.getPeerUserInfo(), activity.getMyUserInfo(), groupId);
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    public interface RecordListener {
        void startRecord();

        void stopRecord();
    }
}
