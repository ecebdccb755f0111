/*
 * Checks the host-side settings example and several editor_2 starts by launching a new java
 * process whose working directory is the JUnit temp directory dir, so each run reads
 * application.ini and writes .servletapp files there. run builds the java command line on the test
 * class path and sends stdout and stderr to temp files. It returns the exit code, the trimmed
 * stdout and the stderr as strings. start feeds an input term file to a named strategy, and
 * settings runs the example source file.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.interpreter.terms.IStrategoString;

/**
 * The application's settings and data model versions. The properties file is read relative to
 * the working directory, so each run is a new JVM started in a temp directory.
 */
class PropertiesTest
{
  /**
   * A comment line and a blank line come before the keys, and dbserver has spaces around '=';
   * loadThroughStart expects both lines skipped and the spaces trimmed.
   */
  static final String PROPERTIES = "# settings\n\nappname=shop\ndbserver = db.example\ndbname=shopdb\ndbuser=admin\ndbpassword=secret\n";

  @TempDir
  Path dir;

  /** Runs java with the arguments in the directory; returns exit code, stdout and stderr. */
  String[] run(Path directory, String... command) throws IOException, InterruptedException
  {
    // Output goes to files, not pipes, so waitFor does not block on a full pipe; the files stay in
    // the system temp directory.
    Path out = Files.createTempFile("out", ".txt"), err = Files.createTempFile("err", ".txt");
    String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
    // Uses Surefire's test class path when it is set, else this JVM's, so the child sees the
    // program's classes.
    String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
    String[] line = new String[command.length + 3];
    line[0] = java;
    line[1] = "-cp";
    line[2] = classPath;
    System.arraycopy(command, 0, line, 3, command.length);
    // The child runs in the given directory, which is where it looks for application.ini.
    int exitCode = new ProcessBuilder(line).directory(directory.toFile()).redirectOutput(out.toFile()).redirectError(err.toFile()).start().waitFor();
    // Only stdout is trimmed; stderr is kept whole for contains checks and assertion messages.
    return new String[]{String.valueOf(exitCode), Files.readString(out).trim(), Files.readString(err)};
  }

  String[] start(String strategy, String input) throws IOException, InterruptedException
  {
    Path in = Files.writeString(Files.createTempFile("in", ".aterm"), input);
    // No -o is passed, so the start's result term is read from stdout, run[1].
    return run(dir, "editor.editor_2", strategy, "-i", in.toString());
  }

  /** The README's example that does the host's part: load the settings, print each accessor's result. */
  String[] settings(Path directory) throws IOException, InterruptedException
  {
    // The example path is made absolute against the test JVM's own working directory, because the
    // child runs in another directory.
    return run(directory, Paths.get("examples", "Settings.java").toAbsolutePath().toString());
  }

  @Test
  void accessorsAfterLoading() throws Exception
  {
    // Without application.ini the example exits with code 1.
    assertEquals("1", settings(dir)[0]);
    Files.writeString(dir.resolve("application.ini"), PROPERTIES);
    String[] run = settings(dir);
    assertEquals("0", run[0], run[2]);
    // Seven lines: appname, the application root ".", server, database name, user, password, and
    // the JDBC URL built from server and database name.
    assertEquals("\"shop\"\n\".\"\n\"db.example\"\n\"shopdb\"\n\"admin\"\n\"secret\"\n\"jdbc:mysql://db.example/shopdb\"", run[1]);
    // from a subfolder the settings are found in .., the application root
    run = settings(Files.createDirectory(dir.resolve("sub")));
    // Only the root changes, to ".."; every other value is read from the same file.
    assertEquals("\"shop\"\n\"..\"\n\"db.example\"\n\"shopdb\"\n\"admin\"\n\"secret\"\n\"jdbc:mysql://db.example/shopdb\"", run[1]);
  }

  @Test
  void missingKeys() throws Exception
  {
    Files.writeString(dir.resolve("application.ini"), "appname=shop\ndbname=shopdb\ndbpassword=secret\n");
    String[] run = settings(dir);
    // A missing dbserver defaults to localhost, inside the URL too, while a missing dbuser prints
    // an unquoted null.
    assertEquals("\"shop\"\n\".\"\n\"localhost\"\n\"shopdb\"\nnull\n\"secret\"\n\"jdbc:mysql://localhost/shopdb\"", run[1]);
    // stderr must hold the program's own message constant, compared through its string value.
    assertTrue(run[2].contains(((IStrategoString)editor_2.const477).stringValue()), run[2]);
  }

  @Test
  void loadThroughStart() throws Exception
  {
    // The input () is an empty tuple; without application.ini this start also exits with 1.
    assertEquals("1", start("webdsl_load_properties_0_0", "()")[0]);
    Files.writeString(dir.resolve("application.ini"), PROPERTIES);
    String[] run = start("webdsl_load_properties_0_0", "()");
    assertEquals("0", run[0], run[2]);
    // The pairs keep file order, and the comment and blank line give none.
    assertEquals("[(\"appname\",\"shop\"),(\"dbserver\",\"db.example\"),(\"dbname\",\"shopdb\"),(\"dbuser\",\"admin\"),(\"dbpassword\",\"secret\")]", run[1]);
  }

  @Test
  void storeThenLoadDataModel() throws Exception
  {
    Files.writeString(dir.resolve("application.ini"), PROPERTIES);
    // The model carries a {"pos"} annotation, which the stored old.aterm below lacks.
    String[] run = start("webdsl_store_datamodel_version_0_0", "(MM([Type(Name(\"Person\"), [], [Att(Name(\"name\"), PrimType(Name(\"String\")), [])]){\"pos\"}]), \"entity Person\")");
    assertEquals("0", run[0], run[2]);
    // The text argument is written unchanged to old.txt under .servletapp/datamodel in the working
    // directory.
    assertEquals("entity Person", Files.readString(dir.resolve(".servletapp/datamodel/old.txt")));
    assertEquals("MM([Type(Name(\"Person\"),[],[Att(Name(\"name\"),PrimType(Name(\"String\")),[])])])", Files.readString(dir.resolve(".servletapp/datamodel/old.aterm")).trim());
    // webdsl_old_dm_0_0 reads the stored model back from that same directory.
    run = start("webdsl_old_dm_0_0", "()");
    assertEquals("0", run[0], run[2]);
    // desugared: the super type [] is None()
    assertTrue(run[1].startsWith("MM([Type(Name(\"Person\"),None(),[Att(Name(\"name\")"), run[1]);
  }

  @Test
  void applicationAsM3() throws Exception
  {
    String[] run = start("get_app_0_1", "(Application(\"shop\", [Section(\"data\", [Entity(\"Student\", \"Person\", []), Define([], \"page\", [], [], []), "
      + "EntityNoSuper(\"Person\", [PropertyNoAnno(\"age\", Simple(), SimpleSort(\"Int\"))])])]), ())");
    assertEquals("0", run[0], run[2]);
    // Entities become types in order and the Define is dropped. Student's super type becomes
    // Some(Name("Person")) and EntityNoSuper's becomes None(). The Simple Int property gets
    // MinCard(1) and MaxCard(1).
    assertEquals("MM([Type(Name(\"Student\"),Some(Name(\"Person\")),[]),Type(Name(\"Person\"),None(),[Att(Name(\"age\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(1)])])])", run[1]);
  }
}
