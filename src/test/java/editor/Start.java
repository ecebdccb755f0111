/*
 * Starts editor.editor_2 with the named strategy in a child JVM, passing the input in a temp file
 * after -i and reading the result from the file after -o. stdout is discarded and stderr goes to a
 * third temp file. The exit code, the trimmed output and the whole stderr are kept, and all three
 * temp files are deleted afterwards, even when the run throws.
 */
package editor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** Runs the program's start (editor_2.main) in a new JVM on an input term, through temp files. */
final class Start
{
  final int exitCode;

  /** The output term's text, trimmed; empty when nothing was written. */
  final String output;

  /**
   * The child's stderr, untrimmed; tests search it for the names and paths it reports.
   */
  final String errors;

  private Start(int exitCode, String output, String errors)
  {
    this.exitCode = exitCode;
    this.output = output;
    this.errors = errors;
  }

  static Start run(String strategy, String input) throws IOException, InterruptedException
  {
    Path in = Files.createTempFile("editor", ".in.aterm");
    Path out = Files.createTempFile("editor", ".out.aterm");
    Path err = Files.createTempFile("editor", ".err");
    try
    {
      Files.writeString(in, input);
      String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
      String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
      Process process = new ProcessBuilder(java, "-cp", classPath, "editor.editor_2", strategy, "-i", in.toString(), "-o", out.toString())
        .redirectError(err.toFile()).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
      int exitCode = process.waitFor();
      return new Start(exitCode, Files.readString(out).trim(), Files.readString(err, StandardCharsets.UTF_8));
    }
    finally
    {
      Files.deleteIfExists(in);
      Files.deleteIfExists(out);
      Files.deleteIfExists(err);
    }
  }
}
