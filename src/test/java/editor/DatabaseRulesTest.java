package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The rules the database jobs rest on, without a server: SQL text, the update cache, the client's output. */
class DatabaseRulesTest
{
  final Context context = new Context();

  String apply(Strategy strategy, String term)
  {
    IStrategoTerm result = strategy.invoke(context, context.getFactory().parseFromString(term));
    return result == null ? null : result.toString();
  }

  @Test
  void valuesBecomeSqlText()
  {
    assertEquals("\"'Alice'\"", apply(string$To$S$Q$L$String_0_0.instance, "\"Alice\""));
    // a quote or a backslash cannot stand in the literal: the characters go by their codes
    assertEquals("\"CHAR(79, 39, 72)\"", apply(string$To$S$Q$L$String_0_0.instance, "\"O'H\""));
    assertEquals("\"CHAR(97, 92, 98)\"", apply(string$To$S$Q$L$String_0_0.instance, "\"a\\\\b\""));
    assertNull(apply(string$To$S$Q$L$String_0_0.instance, "42"));
    assertEquals("\"INSERT INTO gterm (id, type, att, value) VALUES ('p1', 'Person', 'name', '\\\"A\\\"'), ('p2', 'Person', 'name', 'x');\"",
      apply(query$To$String_0_0.instance, "Insert([(\"p1\", \"Person\", \"name\", \"\\\"A\\\"\"), (\"p2\", \"Person\", \"name\", \"x\")])"));
    assertEquals("\"DELETE FROM gterm WHERE id = 'p1' OR id = 'p2';\"", apply(query$To$String_0_0.instance, "Delete([\"p1\", \"p2\"])"));
  }

  @Test
  void runsOfInsertsAndDeletesAreJoined()
  {
    assertEquals("[Insert([(\"a\"),(\"b\"),(\"c\")]),\"q\",Delete([\"a\",\"b\"]),Insert([(\"d\")])]", apply(optimize$Query$List_0_0.instance,
      "[Insert([(\"a\")]), Insert([(\"b\"), (\"c\")]), \"q\", Delete([\"a\"]), Delete([\"b\"]), Insert([(\"d\")])]"));
  }

  @Test
  void subtypeQueryNamesTheTypeAndItsSubtypes()
  {
    String m3 = "MM([Type(Name(\"Person\"), None(), []), Type(Name(\"Student\"), Some(Name(\"Person\")), []), Type(Name(\"PhD\"), Some(Name(\"Student\")), []),"
      + " Type(Name(\"Address\"), None(), [])])";
    IStrategoTerm model = context.getFactory().parseFromString(m3);
    assertEquals("\"('Person', 'Student', 'PhD')\"", get$Sub$Type$Query_0_1.instance.invoke(context, model.getSubterm(0).getSubterm(0), model).toString());
    assertEquals("\"('Student', 'PhD')\"", get$Sub$Type$Query_0_1.instance.invoke(context, model.getSubterm(0).getSubterm(1), model).toString());
  }

  @Test
  void updatesWaitInTheDatabaseTermUntilTheFlush()
  {
    String database = "ModelDatabase(ClientDatabase(\"localhost\",\"u\",\"p\",\"d\",1),[],None())";
    IStrategoTerm cached = execute$Update_0_1.instance.invoke(context, context.getFactory().parseFromString(database), context.getFactory().parseFromString("[\"a\", \"b\"]"));
    assertEquals("ModelDatabase(ClientDatabase(\"localhost\",\"u\",\"p\",\"d\",1),[[\"a\",\"b\"]],None())", cached.toString());
    // nothing is pending: no client runs
    assertEquals(database, apply(flush$Update$Cache_0_0.instance, database));
    // data in memory has no cache: the update fails, the flush leaves the data alone
    assertNull(execute$Update_0_1.instance.invoke(context, context.getFactory().parseFromString("Model([])"), context.getFactory().parseFromString("\"a\"")));
    assertEquals("Model([TypeBundle(\"A\",[])])", apply(flush$Update$Cache_0_0.instance, "Model([TypeBundle(\"A\", [])])"));
  }

  @Test
  void clientOutputBecomesRowsPerQuery()
  {
    // two queries and an update, separated by the rows of const372's SELECT; batch mode escapes tab, newline and backslash,
    // and writes a row of one empty field as an empty line
    String output = "a\\tb\tNULL\nc\t\\\\d\n````````````\n````````````\n1\n\n";
    assertEquals("[[[\"a\\tb\",\"NULL\"],[\"c\",\"\\\\d\"]],[],[[\"1\"],[\"\"]]]",
      process$Query$Output_0_0.instance.invoke(context, context.getFactory().makeString(output)).toString());
  }
}
