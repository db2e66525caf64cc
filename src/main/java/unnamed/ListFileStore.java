package unnamed;

import java.io.File;

/** Where the saved list is kept: list.json in the app's files directory. */
public final class ListFileStore {
    public final File file;

    public ListFileStore(File directory) {
        this.file = new File(directory, "list.json");
    }
}
