// Stands in for the maker's lubancompresslib ProcessListener: results of a compression.
package imagecompressutil.example.com.lubancompresslib;

import android.net.Uri;

import java.util.List;

public interface ProcessListener {
    void success(List<Uri> resultUris);

    void success(Uri resultUri);

    void error(String msg);
}
