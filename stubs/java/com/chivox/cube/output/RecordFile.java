// Stand-in for the Chivox speech-scoring SDK's RecordFile (the recorded WAV file).
package com.chivox.cube.output;

import java.io.File;

public class RecordFile {
    private final File file;

    public RecordFile(File file) {
        this.file = file;
    }

    public File getRecordFile() {
        return file;
    }
}
