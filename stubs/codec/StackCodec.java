// Stands in for the file-manager library's stack persistence (DurableUtils): a DocumentStack to and from bytes (its root, then each document's uri).
package codec;

import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import model.DocumentInfo;
import model.DocumentStack;
import model.RootInfo;

public final class StackCodec {
    private StackCodec() {
    }

    public static byte[] write(DocumentStack stack) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF(stack.root.authority);
        out.writeUTF(stack.root.rootId);
        out.writeInt(stack.size());
        for (DocumentInfo doc : stack) {
            out.writeUTF(doc.derivedUri.toString());
        }
        out.flush();
        return bytes.toByteArray();
    }

    /** Fills the stack from bytes that write made; the documents carry only their uri until refreshed. */
    public static void read(byte[] data, DocumentStack stack) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        stack.reset();
        stack.root = new RootInfo(in.readUTF(), in.readUTF(), null, null);
        for (int i = in.readInt(); i > 0; i--) {
            DocumentInfo doc = new DocumentInfo();
            doc.derivedUri = Uri.parse(in.readUTF());
            stack.add(doc);
        }
    }
}
