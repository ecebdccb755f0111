/*
 * Runs the mmt2sql_0_0 start through Start in a new JVM on a pair of a migration and a source
 * model. sql turns the printed ATerm string back into SQL text. The SQL is checked two ways:
 * statement by statement against expected text, and, when a MariaDB server answers, by running it
 * on the source model's tables and comparing the result with tables created straight from the
 * target model. creation builds a whole model's SQL by adding each type to an empty model. Mariadb
 * drives the mysql command-line client by writing the SQL to its stdin.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoString;
import org.strategoxt.lang.Context;

/** The job that translates a migration into SQL, and the MariaDB checks of its statements. */
class Mmt2sqlTest
{
  /**
   * The migration renames name to fullname and removes age; friends and employer refer to declared
   * types, one plural and one optional.
   */
  static final String PERSON = "Type(Name(\"Person\"), [], [Att(Name(\"name\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1)]),"
    + " Att(Name(\"age\"), PrimType(Name(\"Int\")), [Optional()]), Att(Name(\"friends\"), DeclType(Name(\"Person\")), [Plural()]),"
    + " Att(Name(\"employer\"), DeclType(Name(\"Company\")), [Optional()])])";
  /**
   * Student lists Person as its super type; no transformation addresses it, and the expected
   * statements hold nothing for it.
   */
  static final String STUDENT = "Type(Name(\"Student\"), [Name(\"Person\")], [Att(Name(\"school\"), DeclType(Name(\"Company\")), [Optional()])])";
  static final String COMPANY = "Type(Name(\"Company\"), [], [Att(Name(\"title\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1)])])";
  /**
   * Tag is in the source model only so that the last transformation can drop it.
   */
  static final String TAG = "Type(Name(\"Tag\"), [], [Att(Name(\"label\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1)])])";
  /**
   * Address is not in the source model: the migration adds it, and statementsLeaveTargetTables
   * puts it in the target model.
   */
  static final String ADDRESS = "Type(Name(\"Address\"), [], [Att(Name(\"street\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1)]),"
    + " Att(Name(\"owner\"), DeclType(Name(\"Person\")), [Optional()]), Att(Name(\"residents\"), DeclType(Name(\"Person\")), [Plural()])])";

  /**
   * Seven transformations in order: add Address at index 1, add founded to Company, remove
   * Person's age, rename name to fullname, move founded to title, an identity at the root, and
   * remove Tag. Address gives two CREATE TABLE statements and the move and the identity give none,
   * so the seven give the six expected statements.
   */
  static final String MIGRATION = "TransformationList(["
    + "Transformation(APath(AbbrIndexStep(1)), Addition(" + ADDRESS + "), []),"
    + "Transformation(APath(Step(AbbrEntityStep(Name(\"Company\")), AbbrFwdStep(ListTest()))),"
    + " Addition(Att(Name(\"founded\"), PrimType(Name(\"Date\")), [Optional()])), []),"
    + "Transformation(APath(Step(AbbrEntityStep(Name(\"Person\")), AbbrAttStep(Name(\"age\")))), Removal(), []),"
    + "Transformation(APath(Step(AbbrEntityStep(Name(\"Person\")), Step(AbbrAttStep(Name(\"name\")), AbbrNameStep()))), Substitution(\"fullname\"), []),"
    + "Transformation(APath(Step(AbbrEntityStep(Name(\"Company\")), AbbrAttStep(Name(\"founded\")))),"
    + " Move(APath(Step(AbbrEntityStep(Name(\"Company\")), AbbrAttStep(Name(\"title\"))))), []),"
    + "Transformation(APath(RootPath()), Identity(), []),"
    + "Transformation(APath(AbbrEntityStep(Name(\"Tag\"))), Removal(), [])])";

  @Test
  void migrationBecomesStatements() throws Exception
  {
    Start run = Start.run("mmt2sql_0_0", "(" + MIGRATION + ", MM([" + PERSON + ", " + STUDENT + ", " + COMPANY + ", " + TAG + "]))");
    // The start's stderr is the failure message, so a failing run shows the program's own report.
    assertEquals(0, run.exitCode, run.errors);
    // Each string is one statement after statements has collapsed its whitespace. The optional
    // owner becomes a binary(16) column Address_owner in _Address. The plural residents becomes a
    // separate link table keyed by the Address id.
    assertEquals(List.of(
      "CREATE TABLE `_Address` ( `id` binary(16), `DISCRIMINATOR` varchar(255) COLLATE utf8_bin, `version_opt_lock` int,"
        + " `_street` varchar(255) COLLATE utf8_bin, `Address_owner` binary(16), PRIMARY KEY (`id`) )",
      "CREATE TABLE `Address_residents_Person` ( `_Address_id` binary(16) NOT NULL, `_residents_id` binary(16) NOT NULL,"
        + " KEY (`_Address_id`) )",
      "ALTER TABLE _Company ADD `_founded` date",
      "ALTER TABLE _Person DROP COLUMN _age",
      "ALTER TABLE _Person CHANGE `_name` `_fullname` varchar(255) COLLATE utf8_bin",
      "DROP TABLE IF EXISTS `_Tag`"), statements(sql(run)));
  }

  @Test
  void pathThatLocatesNothingFails() throws Exception
  {
    // The model holds only Company, so a path that starts at the entity Nobody locates nothing.
    Start run = Start.run("mmt2sql_0_0", "(TransformationList([Transformation(APath(Step(AbbrEntityStep(Name(\"Nobody\")),"
      + " AbbrAttStep(Name(\"age\")))), Removal(), [])]), MM([" + COMPANY + "]))");
    // The failure shows as exit code 1, with the unlocated entity's name in stderr.
    assertEquals(1, run.exitCode);
    assertTrue(run.errors.contains("Nobody"), run.errors);
  }

  /** The statements, run on the source model's tables, give the tables that the target model gets. */
  @Test
  void statementsLeaveTargetTables() throws Exception
  {
    // Without a server the test is skipped rather than failed.
    assumeTrue(Mariadb.available(), "no MariaDB server answers");
    String source = creation(PERSON, STUDENT, COMPANY, TAG);
    // The target is the source after the migration, built by text edits: name becomes fullname,
    // the age attribute is cut out, Company gets founded after title, Tag is left out and Address
    // is added.
    String target = creation(PERSON.replace("\"name\"", "\"fullname\"").replace(" Att(Name(\"age\"), PrimType(Name(\"Int\")), [Optional()]),", ""),
      STUDENT, COMPANY.replace("])])", "]), Att(Name(\"founded\"), PrimType(Name(\"Date\")), [Optional()])])"), ADDRESS);
    Start run = Start.run("mmt2sql_0_0", "(" + MIGRATION + ", MM([" + PERSON + ", " + STUDENT + ", " + COMPANY + ", " + TAG + "]))");
    assertEquals(0, run.exitCode, run.errors);
    Mariadb.recreate("mmt2sql_migrated");
    // The source tables and the migration's statements go to the client as one script, so the
    // migration runs on the tables it was written for.
    Mariadb.run("mmt2sql_migrated", source + sql(run));
    Mariadb.recreate("mmt2sql_target");
    Mariadb.run("mmt2sql_target", target);
    // Both lists follow SHOW TABLES order, so they are equal only when the table names and every
    // SHOW CREATE TABLE text agree.
    assertEquals(Mariadb.tables("mmt2sql_target"), Mariadb.tables("mmt2sql_migrated"));
  }

  /** The SQL that creates the tables of the model whose types are given, as mmt2sql writes it. */
  static String creation(String... types) throws Exception
  {
    // Every type becomes an Addition at index 1 of the empty model MM([]), so the SQL creates each
    // type's tables from nothing.
    List<String> additions = new ArrayList<String>();
    for(String type : types)
      additions.add("Transformation(APath(AbbrIndexStep(1)), Addition(" + type + "), [])");
    Start run = Start.run("mmt2sql_0_0", "(TransformationList([" + String.join(", ", additions) + "]), MM([]))");
    assertEquals(0, run.exitCode, run.errors);
    return sql(run);
  }

  /** The string that the start wrote, as an ATerm string. */
  static String sql(Start run)
  {
    // The start writes its result as a quoted, escaped ATerm string; parsing it and taking
    // stringValue gives the raw SQL. Output that is not a string term makes the cast throw.
    return ((IStrategoString)new Context().getFactory().parseFromString(run.output)).stringValue();
  }

  /**
   * Splits at each semicolon, drops blank pieces, trims the rest and turns each whitespace run
   * into one space; "ALTER TABLE _Person", a newline, an indent and "DROP COLUMN _age;" give the
   * single entry "ALTER TABLE _Person DROP COLUMN _age".
   */
  static List<String> statements(String sql)
  {
    List<String> statements = new ArrayList<String>();
    for(String statement : sql.split(";"))
      if(!statement.isBlank())
        statements.add(statement.trim().replaceAll("\\s+", " "));
    return statements;
  }

  /** The MariaDB server on this machine, through the mysql client. */
  static final class Mariadb
  {
    /**
     * True only when the client starts and SELECT 1 ends with exit code 0; an IOException from
     * starting mysql, as when the program is not found, gives false.
     */
    static boolean available() throws InterruptedException
    {
      try
      {
        Process process = client(null, "SELECT 1");
        // Reading the output to its end before waitFor keeps the client from blocking on a full
        // output pipe.
        process.getInputStream().readAllBytes();
        return process.waitFor() == 0;
      }
      catch(IOException e)
      {
        return false;
      }
    }

    static void recreate(String database) throws Exception
    {
      // Runs with no database argument, since the database may not exist yet; dropping first gives
      // each test an empty database.
      run(null, "DROP DATABASE IF EXISTS " + database + "; CREATE DATABASE " + database + ";");
    }

    /** Runs the statements; the client's output, one line a row. */
    static String run(String database, String sql) throws Exception
    {
      Process process = client(database, sql);
      String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      // A non-zero exit fails the test, with the client's stderr as the message.
      assertEquals(0, process.waitFor(), new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8));
      return output;
    }

    /** SHOW CREATE TABLE of every table of the database. */
    static List<String> tables(String database) throws Exception
    {
      List<String> tables = new ArrayList<String>();
      // With --batch and --skip-column-names, SHOW TABLES prints one bare name per line; each name
      // is put in backticks for SHOW CREATE TABLE.
      for(String table : run(database, "SHOW TABLES").split("\n"))
        if(!table.isBlank())
          tables.add(run(database, "SHOW CREATE TABLE `" + table + "`"));
      return tables;
    }

    private static Process client(String database, String sql) throws IOException
    {
      // Connects as root; a null database adds no database argument, which is how available and
      // recreate run server-level statements.
      List<String> command = new ArrayList<String>(Arrays.asList("mysql", "--batch", "--skip-column-names", "-u", "root"));
      if(database != null)
        command.add(database);
      Process process = new ProcessBuilder(command).start();
      // The SQL goes to the client's stdin, and closing it ends the input, so the client runs the
      // script and exits instead of waiting for more.
      process.getOutputStream().write(sql.getBytes(StandardCharsets.UTF_8));
      process.getOutputStream().close();
      return process;
    }
  }
}
