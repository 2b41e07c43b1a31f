package app.flow;

/**
 * Stand-in under an invented name for androidx.compose.runtime.tooling.SourceInformation (a stack-trace frame's
 * parsed source information): function name, file name and line.
 */
public final class CameraSession {
    public final String functionName;
    public final String fileName;
    public final int line;

    public CameraSession(String functionName, String fileName, int line) {
        this.functionName = functionName;
        this.fileName = fileName;
        this.line = line;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CameraSession)) {
            return false;
        }
        CameraSession that = (CameraSession) other;
        return java.util.Objects.equals(functionName, that.functionName) && java.util.Objects.equals(fileName, that.fileName)
                && line == that.line;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(functionName, fileName, line);
    }

    @Override
    public String toString() {
        return "SourceInformation(functionName=" + functionName + ", fileName=" + fileName + ", line=" + line + ")";
    }
}
