/*
 * Holds one immutable circle-post item, with a type code, text content, an optional image and an
 * optional user list, and gives it value semantics. The constructor can null out the image or
 * users through a mask, whatever was passed. equals, hashCode and toString then all use the same
 * four fields, and they handle null fields.
 */
package app.circle.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.galsavo.gaming.data.entities.CircleImage;
import net.galsavo.gaming.data.entities.User;

public final class CircleEntity {
    public final int type;
    public final String content;
    public final CircleImage image;
    public final List<User> users;

    // Bit 4 of the mask drops the image, bit 8 drops the users.
    public CircleEntity(int type, String content, CircleImage image, List users, int mask) {
        // Example: mask 12 sets both bits, so image and users are stored as null even when
        // non-null values are passed; mask 0 keeps both.
        CircleImage image2 = (mask & 4) != 0 ? null : image;
        List list = (mask & 8) != 0 ? null : users;
        this.type = type;
        this.content = content;
        this.image = image2;
        this.users = list;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CircleEntity)) return false;

        CircleEntity castOther = (CircleEntity) other;
        return type == castOther.type
                && Intrinsics.areEqual(content, castOther.content)
                && Intrinsics.areEqual(image, castOther.image)
                && Intrinsics.areEqual(users, castOther.users);
    }


    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain, and null fields add 0, so type 1 with all other
        // fields null hashes to 29791.
        int result = type;
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (users != null ? users.hashCode() : 0);
        return result;
    }


    @Override
    public String toString() {
        return "CircleEntity(type=" + type + ", content=" + content + ", img=" + image
                + ", at=" + users + ")";
    }
}
