/*
 * Wraps a reference to one of three exam fragments: video, music or speaking voice. Each
 * constructor sets exactly one of them and leaves the other two null. A receiver can therefore
 * tell which fragment it was given by finding the getter that returns non-null, unless a setter
 * has filled another field since.
 */
package com.rennevo.expert.form.main.model;

import com.rennevo.expert.form.unit.exam.UnitExamMusicFragment;
import com.rennevo.expert.form.unit.exam.UnitExamSpeakingVoiceFragment;
import com.rennevo.expert.form.unit.exam.UnitExamVideoFragment;

public class SpeakModel {
    private UnitExamVideoFragment unitExamVideoFragment;
    private UnitExamMusicFragment unitExamMusicFragment;
    private UnitExamSpeakingVoiceFragment unitExamSpeakingVoiceFragment;

    /**
     * Only the speaking-voice field is set here; the music and video getters return null until
     * their setters are called.
     */
    public SpeakModel(UnitExamSpeakingVoiceFragment unitExamSpeakingVoiceFragment) {
        this.unitExamSpeakingVoiceFragment = unitExamSpeakingVoiceFragment;
    }

    public SpeakModel(UnitExamMusicFragment unitExamMusicFragment) {
        this.unitExamMusicFragment = unitExamMusicFragment;
    }

    public SpeakModel(UnitExamVideoFragment unitExamVideoFragment) {
        this.unitExamVideoFragment = unitExamVideoFragment;
    }

    public UnitExamMusicFragment getUnitExamMusicFragment() {
        return unitExamMusicFragment;
    }

    public UnitExamSpeakingVoiceFragment getUnitExamSpeakingVoiceFragment() {
        return unitExamSpeakingVoiceFragment;
    }

    public UnitExamVideoFragment getUnitExamVideoFragment() {
        return unitExamVideoFragment;
    }

    public void setUnitExamMusicFragment(UnitExamMusicFragment unitExamMusicFragment) {
        this.unitExamMusicFragment = unitExamMusicFragment;
    }

    public void setUnitExamSpeakingVoiceFragment(UnitExamSpeakingVoiceFragment unitExamSpeakingVoiceFragment) {
        this.unitExamSpeakingVoiceFragment = unitExamSpeakingVoiceFragment;
    }

    public void setUnitExamVideoFragment(UnitExamVideoFragment unitExamVideoFragment) {
        this.unitExamVideoFragment = unitExamVideoFragment;
    }
}
