/*
 * Issues remote calls through the EmperorApi held in emperorApi, returning each response as a
 * Flowable after mapping local arguments to request values. Booleans become API values: allowAds
 * becomes "1" or null, and hasPurchase becomes 1 or 0. The static WithDefaults helpers take a
 * bitmask that nulls selected arguments before delegating to the given instance's API. editComment
 * calls a text-only endpoint when there are no images, and otherwise builds an ordered multipart
 * map of the files.
 */
package app.data.source;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.galsavo.gaming.data.api.EmperorApi;
import net.galsavo.gaming.data.entities.Game;
import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

import io.reactivex.Flowable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class RemoteSource {
    public final EmperorApi primaryApi;
    public final EmperorApi emperorApi;

    @Inject
    public RemoteSource(EmperorApi primaryApi, EmperorApi emperorApi, EmperorApi api) {
        this.primaryApi = primaryApi;
        this.emperorApi = emperorApi;
    }

    public final Flowable<Result<List<Game>>> getGames() {
        return emperorApi.getGames();
    }

    /**
     * Page and filters go through unchanged; only allowAds is translated, true to "1" and false to
     * null.
     */
    public final Flowable<Result<Rows<News>>> getNews(String channel, String columnId, String contentTag, String type, int page, String searchKey, boolean allowAds) {
        if (allowAds) {
            return emperorApi.getNews(channel, columnId, contentTag, type, page, searchKey, "1");
        } else {
            return emperorApi.getNews(channel, columnId, contentTag, type, page, searchKey, null);
        }
    }

    // Bits of mask mark the arguments that are left at their default.
    public static Flowable getUserInfoWithDefaults(RemoteSource source, String targetUid, String ignored, int mask) {
        // Bit 1 resets targetUid to null. The API's second argument is null whatever the mask.
        if ((mask & 1) != 0) {
            targetUid = null;
        }
        return source.emperorApi.getUserInfo(targetUid, null);
    }

    // Bits of mask mark the arguments that are left at their default.
    public static Flowable updateUserInfoWithDefaults(RemoteSource source, String username, String phone, String email, Integer faceImg, String gender, String constellation, int mask) {
        // Bit 8 resets faceImg and bit 16 resets gender, so mask 24 sends both as null; the other
        // API arguments are null whatever the mask.
        if ((mask & 8) != 0) {
            faceImg = null;
        }
        if ((mask & 16) != 0) {
            gender = null;
        }
        return source.emperorApi.updateUserInfo(null, null, null, faceImg, gender, null);
    }

    public final Flowable<Result<Rows<News>>> getFeaturedList(String productId, String skipIds, boolean hasPurchase, int publishScope) {
        // hasPurchase is sent as 1 for true and 0 for false.
        return emperorApi.getFeaturedList(productId, null, hasPurchase ? 1 : 0, publishScope);
    }

    public final Flowable<Result<String>> editComment(String id, String content, int type, String order, File[] images) {
        // Null or zero-length images take the text-only endpoint, so no multipart body is built.
        if (images == null || images.length == 0) {
            return emperorApi.editCommentOnlyText(id, content, type, order);
        }
        // LinkedHashMap keeps the parts in the order of the images array.
        Map<String, RequestBody> fileMap = new LinkedHashMap<>();
        int i = 0;
        for (File file : images) {
            // The key closes the part name with a quote and appends a filename clause, so a
            // form-data header built as name="key" also carries the file name. For example, a
            // second file a.png gives imgs[1]"; filename="a.png.
            String key = "imgs[" + i + "]\"; filename=\"" + file.getName();
            // Each body sends the file's contents, typed with the multipart/form-data media type
            // parsed from MultipartBody.FORM.
            RequestBody value = RequestBody.Companion.create(MediaType.Companion.parse(MultipartBody.FORM.toString()), file);
            fileMap.put(key, value);
            i++;
        }

        return emperorApi.editCommentWithFile(id, content, type, order, fileMap);
    }

}
