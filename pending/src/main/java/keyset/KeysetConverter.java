/*
 * Builds a Keyset proto from a KeysetInfo. It copies the primary key id and, for each key entry,
 * only its type URL, status, output prefix type and key id. Keys are added in the order of the
 * info's list.
 */
package keyset;

import com.google.crypto.tink.shaded.protobuf.t_2;

import java.nio.charset.Charset;
import java.util.List;

import proto.Key;
import proto.KeysetInfo;
import proto.KeysetKeyInfo;
import proto.Keyset;

/**
 * Converter between {@link Keyset} and {@link KeysetInfo}
 */
public abstract class KeysetConverter {

    public static final int defaultValue = 0;

    static {
        Charset.forName("UTF-8");
    }

    public static Keyset toKeysetProto(KeysetInfo keysetInfo){
        t_2 keyset = Keyset.newBuilder();
        int primaryKeyId = keysetInfo.getPrimaryKeyId();
        keyset.f();
        Keyset.setPrimaryKeyId((Keyset) keyset.b, primaryKeyId);
        // An empty key list gives a keyset holding only the primary key id.
        for (KeysetKeyInfo ki: (List<KeysetKeyInfo>) keysetInfo.getKeyList()) {
            t_2 key = Key.newBuilder();
            String typeUrl = ki.getKeyData().getTypeUrl();
            key.f();
            Key.setTypeUrl((Key) key.b, typeUrl);
            key.f();
            Key.setStatus((Key) key.b, ki.getStatus());
            key.f();
            Key.setOutputPrefixType((Key) key.b, ki.getOutputPrefixType());
            key.f();
            Key.setKeyId((Key) key.b, ki.getKeyId());
            // Each key is built once all four fields are set and is then appended to the keyset.
            Key builtKey = (Key) key.b();
            keyset.f();
            Keyset.addKey((Keyset) keyset.b, builtKey);
        }

        return (Keyset) keyset.b();
    }

}
