package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakStatus;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.VideoInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class MediaStatusCreator implements Parcelable.Creator<MediaStatus> {
    @Override // android.os.Parcelable.Creator
    public final MediaStatus createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        double playbackRate = 0.0d;
        double volume = 0.0d;
        long mediaSessionId = 0;
        long streamPosition = 0;
        long supportedMediaCommands = 0;
        MediaInfo mediaInfo = null;
        long[] activeTrackIds = null;
        String customDataJson = null;
        ArrayList arrayList = null;
        AdBreakStatus adBreakStatus = null;
        VideoInfo videoInfo = null;
        MediaLiveSeekableRange mediaLiveSeekableRange = null;
        MediaQueueData mediaQueueData = null;
        boolean isMute = false;
        boolean isPlayingAd = false;
        int loadingItemId = 0;
        int preloadedItemId = 0;
        int currentItemId = 0;
        int playerState = 0;
        int idleReason = 0;
        int repeatMode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    mediaInfo = (MediaInfo) SafeParcelReader.f(parcel, readInt, MediaInfo.CREATOR);
                    break;
                case 3:
                    mediaSessionId = SafeParcelReader.r(parcel, readInt);
                    break;
                case 4:
                    currentItemId = SafeParcelReader.q(parcel, readInt);
                    break;
                case 5:
                    playbackRate = SafeParcelReader.n(parcel, readInt);
                    break;
                case 6:
                    playerState = SafeParcelReader.q(parcel, readInt);
                    break;
                case 7:
                    idleReason = SafeParcelReader.q(parcel, readInt);
                    break;
                case '\b':
                    streamPosition = SafeParcelReader.r(parcel, readInt);
                    break;
                case '\t':
                    supportedMediaCommands = SafeParcelReader.r(parcel, readInt);
                    break;
                case '\n':
                    volume = SafeParcelReader.n(parcel, readInt);
                    break;
                case '\u000b':
                    isMute = SafeParcelReader.m(parcel, readInt);
                    break;
                case '\f':
                    activeTrackIds = SafeParcelReader.e(parcel, readInt);
                    break;
                case '\r':
                    loadingItemId = SafeParcelReader.q(parcel, readInt);
                    break;
                case 14:
                    preloadedItemId = SafeParcelReader.q(parcel, readInt);
                    break;
                case 15:
                    customDataJson = SafeParcelReader.g(parcel, readInt);
                    break;
                case 16:
                    repeatMode = SafeParcelReader.q(parcel, readInt);
                    break;
                case 17:
                    arrayList = SafeParcelReader.k(parcel, readInt, MediaQueueItem.CREATOR);
                    break;
                case 18:
                    isPlayingAd = SafeParcelReader.m(parcel, readInt);
                    break;
                case 19:
                    adBreakStatus = (AdBreakStatus) SafeParcelReader.f(parcel, readInt, AdBreakStatus.CREATOR);
                    break;
                case 20:
                    videoInfo = (VideoInfo) SafeParcelReader.f(parcel, readInt, VideoInfo.CREATOR);
                    break;
                case 21:
                    mediaLiveSeekableRange = (MediaLiveSeekableRange) SafeParcelReader.f(parcel, readInt, MediaLiveSeekableRange.CREATOR);
                    break;
                case 22:
                    mediaQueueData = (MediaQueueData) SafeParcelReader.f(parcel, readInt, MediaQueueData.CREATOR);
                    break;
                default:
                    SafeParcelReader.t(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.l(parcel, end);
        return new MediaStatus(mediaInfo, mediaSessionId, currentItemId, playbackRate, playerState, idleReason, streamPosition, supportedMediaCommands, volume, isMute, activeTrackIds, loadingItemId, preloadedItemId, customDataJson, repeatMode, arrayList, isPlayingAd, adBreakStatus, videoInfo, mediaLiveSeekableRange, mediaQueueData);
    }

    @Override // android.os.Parcelable.Creator
    public final MediaStatus[] newArray(int size) {
        return new MediaStatus[size];
    }
}
