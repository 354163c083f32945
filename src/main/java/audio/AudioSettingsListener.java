/*
 * Single-method callback through which an AudioSettings value is handed to a listener.
 */
package audio;

public interface AudioSettingsListener {
    void onAudioSettingsChanged(AudioSettings settings);
}
