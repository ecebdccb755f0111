package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

/**
 * Data in the MariaDB server on localhost, reached through JDBC and through the mysql client. The
 * tests make their own database and user, and are skipped when no server answers.
 */
class DatabaseTest
{
  static final String JDBC = "ModelDatabase(JDBCDatabase(\"jdbc:mysql://localhost/editor_test\", \"editor\", \"editor\", \"com.mysql.cj.jdbc.Driver\", 1), [], None())";

  static final String CLIENT = "ModelDatabase(ClientDatabase(\"localhost\", \"editor\", \"editor\", \"editor_test\", 1), [], None())";

  static final String[] DATABASES = {JDBC, CLIENT};

  static final Context context = new Context();

  static IStrategoTerm term(String text)
  {
    return context.getFactory().parseFromString(text);
  }

  @BeforeAll
  static void server() throws Exception
  {
    boolean made;
    try
    {
      // as the machine's root, the client logs in as the server's root through its socket
      made = new ProcessBuilder("mysql", "-e", "DROP DATABASE IF EXISTS editor_test; CREATE DATABASE editor_test;"
        + " CREATE USER IF NOT EXISTS 'editor'@'localhost' IDENTIFIED BY 'editor'; GRANT ALL ON editor_test.* TO 'editor'@'localhost';")
        .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor() == 0;
    }
    catch(java.io.IOException e)
    {
      made = false;
    }
    assumeTrue(made, "no MariaDB server on localhost that the mysql client can administer");
  }

  /** The client's script and output go to temporary files of the start's process that nothing purges here. */
  @AfterAll
  static void removeTemporaryFiles() throws Exception
  {
    for(File dir : new File("/tmp").listFiles((dir, name) -> name.startsWith("sql")))
    {
      File[] files = dir.listFiles((file, name) -> name.matches("\\d+_(sql|out)"));
      if(files != null && files.length > 0 && files.length == dir.list().length)
      {
        for(File file : files)
          file.delete();
        dir.delete();
      }
    }
  }

  @BeforeEach
  void emptyStore() throws Exception
  {
    run("execute$Updates$Now_0_1", "(" + JDBC + ", [\"DROP TABLE IF EXISTS gterm;\"])");
  }

  /** The output of the start on strategy and input, which must succeed. */
  static String run(String strategy, String input) throws Exception
  {
    Start run = Start.run(strategy, input);
    assertEquals(0, run.exitCode, strategy + ": " + run.errors);
    return run.output;
  }

  /** The rows of one query, read with execute$Queries_0_1. */
  static String query(String database, String sql) throws Exception
  {
    return run("execute$Queries_0_1", "(" + database + ", [\"" + sql + "\"])").replaceAll("\\s", "");
  }

  /** Objects of three types as Insert rows of the term store, (id, type, att, value), a value as make_string_0_0 writes it. */
  static final String ROWS = "Insert([(\"p1\", \"Person\", \"name\", \"Alice\"), (\"p1\", \"Person\", \"age\", \"42\")]),"
    + " Insert([(\"s1\", \"Student\", \"name\", \"Zoë O'Hara\"), (\"s1\", \"Student\", \"age\", \"x\")]), Insert([(\"a1\", \"Address\", \"street\", \"Main\\tSt\\\\1\")])";

  static final String ALL = "SELECT id, type, att, value FROM gterm ORDER BY id, att;";

  @Test
  void updatesChangeTheRowsAndQueriesReadThemBack() throws Exception
  {
    String expected = "[[[\"a1\",\"Address\",\"street\",\"Main\\tSt\\\\1\"],[\"p1\",\"Person\",\"age\",\"43\"],[\"p1\",\"Person\",\"name\",\"Alice\"],"
      + "[\"s1\",\"Student\",\"age\",\"x\"],[\"s1\",\"Student\",\"name\",\"ZoëO'Hara\"]],[[\"3\"]]]";
    for(String database : DATABASES)
    {
      run("execute$Updates$Now_0_1", "(" + database + ", [\"DROP TABLE IF EXISTS gterm;\"])");
      run("execute$Updates$Now_0_1", "(" + database + ", [" + ((IStrategoList)editor_2.constCons7).head() + ", " + ROWS
        + ", Delete([\"p1\"]), Insert([(\"p1\", \"Person\", \"name\", \"Alice\"), (\"p1\", \"Person\", \"age\", \"43\")])])");
      assertEquals(expected, run("execute$Queries_0_1", "(" + database + ", [\"" + ALL + "\", \"SELECT COUNT(DISTINCT id) FROM gterm;\"])").replaceAll("\\s", ""), database);
    }
  }

  @Test
  void aFailingClientScriptRunsOnce() throws Exception
  {
    // The client stops at the failing statement; the insert before it is not run again.
    Start run = Start.run("execute$Updates$Now_0_1", "(" + CLIENT + ", [" + ((IStrategoList)editor_2.constCons7).head()
      + ", Insert([(\"p1\", \"Person\", \"name\", \"Alice\")]), \"INSERT INTO missing VALUES (1);\"])");
    assertEquals(1, run.exitCode, run.errors);
    assertEquals("[[[\"1\"]]]", query(JDBC, "SELECT COUNT(*) FROM gterm;"));
  }

  /** Person (name, age, address -> Address), Address (street, unique), Student extends Person (school), and their objects. */
  static final String M3 = "MM([Type(Name(\"Person\"), None(), [Att(Name(\"name\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1)]),"
    + " Att(Name(\"age\"), PrimType(Name(\"String\")), [MinCard(0), MaxCard(1)]), Att(Name(\"address\"), DeclType(Name(\"Address\")), [MinCard(0), MaxCard(1)])]),"
    + " Type(Name(\"Address\"), None(), [Att(Name(\"street\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1), Unique()])]),"
    + " Type(Name(\"Student\"), Some(Name(\"Person\")), [Att(Name(\"school\"), PrimType(Name(\"String\")), [MinCard(0), MaxCard(1)])])])";

  static final String DATA = "Model([TypeBundle(\"Person\", [Person(\"p1\", [name(\"Alice\"), age(\"42\"), address(\"a1\")]), Person(\"p2\", [name(\"Bob\"), age(\"x\"), address(\"a1\")])]),"
    + " TypeBundle(\"Student\", [Student(\"s1\", [name(\"Carol\"), age(\"20\"), school(\"TU\")])]), TypeBundle(\"Address\", [Address(\"a1\", [street(\"Main St\")])])])";

  /** Person's attribute list in M3 (index steps count from 1). */
  static final String ATTS = "APath(Step(AbbrIndexStep(1), Step(AbbrIndexStep(1), Step(AbbrIndexStep(3), ";

  /** Rename age, remove age, age's type to Int, age to a reference to the Address of that street, rename Address, remove Address. */
  static final String[] MIGRATIONS = {ATTS + "Step(AbbrIndexStep(2), Step(AbbrIndexStep(1), AbbrIndexStep(1))))))), Substitution(\"years\")",
    ATTS + "AbbrIndexStep(2))))), Removal()", ATTS + "Step(AbbrIndexStep(2), Step(AbbrIndexStep(2), Step(AbbrIndexStep(1), AbbrIndexStep(1)))))))), Substitution(\"Int\")",
    ATTS + "Step(AbbrIndexStep(2), AbbrIndexStep(2)))))), Substitution(DeclType(Name(\"Address\")))",
    "APath(Step(AbbrIndexStep(1), Step(AbbrIndexStep(2), Step(AbbrIndexStep(1), AbbrIndexStep(1))))), Substitution(\"Location\")",
    "APath(Step(AbbrIndexStep(1), AbbrIndexStep(2))), Removal()"};

  /** The elements of a list. */
  static List<IStrategoTerm> elements(IStrategoTerm list)
  {
    List<IStrategoTerm> elements = new ArrayList<IStrategoTerm>();
    for(IStrategoList l = (IStrategoList)list; !l.isEmpty(); l = l.tail())
      elements.add(l.head());
    return elements;
  }

  /** The rows of the objects of a Model, (id, type, att, value) with the value as make_string_0_0 writes it, in order. */
  static List<String> rows(IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    List<String> rows = new ArrayList<String>();
    for(IStrategoTerm bundle : elements(model.getSubterm(0)))
      for(IStrategoTerm object : elements(bundle.getSubterm(1)))
        for(IStrategoTerm att : elements(object.getSubterm(1)))
          rows.add(factory.makeTuple(object.getSubterm(0), factory.makeString(((IStrategoAppl)object).getConstructor().getName()),
            factory.makeString(((IStrategoAppl)att).getConstructor().getName()), make_string_0_0.instance.invoke(context, att.getSubterm(0))).toString());
    rows.sort(null);
    return rows;
  }

  /** The rows of the term store, in the same form and order. */
  static List<String> rows(String database)
  {
    IStrategoTerm result = execute$Queries_0_1.instance.invoke(context, term(database), term("[\"" + ALL + "\"]"));
    List<String> rows = new ArrayList<String>();
    for(IStrategoTerm row : elements(((IStrategoList)result).head()))
      rows.add(context.getFactory().makeTuple(elements(row).toArray(new IStrategoTerm[0])).toString());
    rows.sort(null);
    return rows;
  }

  @Test
  void migrationChangesTheStoredDataAsInMemory() throws Exception
  {
    for(String migration : MIGRATIONS)
    {
      String trafo = "Transformation(" + migration + ", [])";
      IStrategoTerm inMemory = term(run("migrate_internal_0_2", "(" + DATA + ", " + trafo + ", " + M3 + ")"));
      for(String database : DATABASES)
      {
        IStrategoTerm store = execute$Updates$Now_0_1.instance.invoke(context, term(database), term("[\"DROP TABLE IF EXISTS gterm;\", "
          + ((IStrategoList)editor_2.constCons7).head() + ", Insert([" + String.join(", ", rows(term(DATA))) + "])]"));
        assertEquals(rows(term(DATA)), rows(database));
        run("migrate_internal_0_2", "(" + database + ", " + trafo + ", " + M3 + ")");
        assertEquals(rows(inMemory), rows(database), trafo + " on " + database);
      }
    }
  }

  @Test
  void restorableTablesAreDropped() throws Exception
  {
    for(String database : DATABASES)
    {
      run("execute$Updates$Now_0_1", "(" + database + ", [" + ((IStrategoList)editor_2.constCons7).head()
        + ", \"CREATE TABLE IF NOT EXISTS _Person (id INT);\", \"CREATE TABLE IF NOT EXISTS _Person_friends_Person (id INT);\"])");
      assertEquals("[[[\"_Person\"],[\"_Person_friends_Person\"],[\"gterm\"]]]", query(database, "SHOW TABLES;"));
      run("delete$Restorable$Tables_0_0", database);
      assertEquals("[[[\"gterm\"]]]", query(database, "SHOW TABLES;"));
    }
  }

  @Test
  void wrongPasswordEndsWithExitCodeOneAndAMessage() throws Exception
  {
    for(String database : DATABASES)
    {
      Start run = Start.run("execute$Updates$Now_0_1", "(" + database.replace("\"editor\", \"editor\"", "\"editor\", \"wrong\"") + ", [\"SELECT 1;\"])");
      assertEquals(1, run.exitCode, database);
      assertTrue(run.errors.contains("Access denied"), run.errors);
    }
  }

  @Test
  void initThenFlushMakesTheTermStore() throws Exception
  {
    for(String database : DATABASES)
    {
      run("execute$Updates$Now_0_1", "(" + JDBC + ", [\"DROP TABLE IF EXISTS gterm;\"])");
      String pending = run("init$Gterm$Database_0_0", database);
      assertEquals("[[]]", query(database, "SHOW TABLES LIKE 'gterm';"));
      // the flush sends the pending CREATE TABLE and empties the list
      assertEquals(database.replaceAll("\\s", ""), run("flush$Update$Cache_0_0", pending).replaceAll("\\s", ""));
      assertEquals("[[[\"gterm\"]]]", query(database, "SHOW TABLES LIKE 'gterm';"));
    }
  }
}
