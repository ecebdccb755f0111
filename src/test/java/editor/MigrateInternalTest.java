/*
 * Checks migration of the data in memory: migrate_internal_0_2 is given DATA, one transformation
 * and the data model M3. Most checks go through migrate, which uses a fresh Context and returns
 * the result with whitespace stripped, or null. One check runs a TransformationList through Start.
 * The expected models are built with persons and ADDRESSES. The checks cover attribute changes
 * that reach subtype objects, renaming or removing a type, additions, a refused required
 * reference, and a string attribute turned into a reference.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;

/** The data of a model migrated in memory: migrate_internal_0_2 on Model([TypeBundle(type, objects), ...]). */
class MigrateInternalTest
{
  /** Person (name, age, address -> Address), Address (street), Student extends Person (school). */
  static final String M3 = "MM([Type(Name(\"Person\"), None(), [Att(Name(\"name\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1)]),"
    + " Att(Name(\"age\"), PrimType(Name(\"String\")), [MinCard(0), MaxCard(1)]), Att(Name(\"address\"), DeclType(Name(\"Address\")), [MinCard(0), MaxCard(1)])]),"
    + " Type(Name(\"Address\"), None(), [Att(Name(\"street\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1)])]),"
    + " Type(Name(\"Student\"), Some(Name(\"Person\")), [Att(Name(\"school\"), PrimType(Name(\"String\")), [MinCard(0), MaxCard(1)])])])";

  /**
   * Bob's age "x" is not numeric, and the Student s1 carries Person's attributes name and age.
   */
  static final String DATA = "Model([TypeBundle(\"Person\", [Person(\"p1\", [name(\"Alice\"), age(\"42\"), address(\"a1\")]), Person(\"p2\", [name(\"Bob\"), age(\"x\"), address(\"a1\")])]),"
    + " TypeBundle(\"Student\", [Student(\"s1\", [name(\"Carol\"), age(\"20\"), school(\"TU\")])]), TypeBundle(\"Address\", [Address(\"a1\", [street(\"Main St\")])])])";

  /** Locations in M3 (index steps count from 1): Person's attribute list, its age attribute, the age's name and type name, Address. */
  static final String PERSON_ATTS = "Step(AbbrIndexStep(1), Step(AbbrIndexStep(1), Step(AbbrIndexStep(3), ";
  /**
   * The second entry of Person's attribute list is the whole age attribute.
   */
  static final String AGE = "APath(" + PERSON_ATTS + "AbbrIndexStep(2)))))";
  /**
   * Child 1 of the Att is Name("age"), and its child 1 is the string itself.
   */
  static final String AGE_NAME = "APath(" + PERSON_ATTS + "Step(AbbrIndexStep(2), Step(AbbrIndexStep(1), AbbrIndexStep(1)))))))";
  /**
   * Child 2 of the Att is PrimType, then its Name, then the type-name string.
   */
  static final String AGE_TYPE_NAME = "APath(" + PERSON_ATTS + "Step(AbbrIndexStep(2), Step(AbbrIndexStep(2), Step(AbbrIndexStep(1), AbbrIndexStep(1))))))))";
  /**
   * This is the name attribute, the first in the list; the addition tests use this path.
   */
  static final String BEFORE_NAME = "APath(" + PERSON_ATTS + "AbbrIndexStep(1)))))";
  /**
   * The second type in MM, Address.
   */
  static final String ADDRESS = "APath(Step(AbbrIndexStep(1), AbbrIndexStep(2)))";
  /**
   * Address's Name, then its string.
   */
  static final String ADDRESS_NAME = "APath(Step(AbbrIndexStep(1), Step(AbbrIndexStep(2), Step(AbbrIndexStep(1), AbbrIndexStep(1)))))";

  /**
   * The third argument, the transformation's list, is always empty here.
   */
  static String trafo(String path, String change)
  {
    return "Transformation(" + path + ", " + change + ", [])";
  }

  /** The migrated data, or null when migrate_internal_0_2 fails. */
  static String migrate(String trafo)
  {
    // A new Context for each call keeps the tests apart.
    Context context = new Context();
    IStrategoTerm data = context.getFactory().parseFromString(DATA);
    IStrategoTerm result = migrate_internal_0_2.instance.invoke(context, data,
      context.getFactory().parseFromString(trafo), context.getFactory().parseFromString(M3));
    // invoke returns null when the strategy fails. Stripping whitespace also turns "Main St" into
    // "MainSt" inside the string.
    return result == null ? null : result.toString().replaceAll("\\s", "");
  }

  /**
   * The Person bundle holds p1 and p2, and the Student bundle holds s1, in DATA's order.
   */
  static String persons(String p1, String p2, String s1)
  {
    return "TypeBundle(\"Person\",[Person(\"p1\",[" + p1 + "]),Person(\"p2\",[" + p2 + "])]),TypeBundle(\"Student\",[Student(\"s1\",[" + s1 + "])])";
  }

  /**
   * The Address bundle as it comes out when nothing changes it, with the space of Main St already
   * stripped.
   */
  static final String ADDRESSES = "TypeBundle(\"Address\",[Address(\"a1\",[street(\"MainSt\")])])";

  @Test
  void transformationListThroughTheStart() throws Exception
  {
    // Renames age to years and removes the Address type.
    String list = "TransformationList([" + trafo(AGE_NAME, "Substitution(\"years\")") + ", " + trafo(ADDRESS, "Removal()") + "])";
    // Start prints the migrated Model, so the list form is checked through the printed output.
    Start run = Start.run("migrate_internal_0_2", "(" + DATA + ", " + list + ", " + M3 + ")");
    assertEquals(0, run.exitCode, run.errors);
    // There is no Address bundle after the removal, while the address("a1") values stay.
    assertEquals("Model([" + persons("name(\"Alice\"),years(\"42\"),address(\"a1\")", "name(\"Bob\"),years(\"x\"),address(\"a1\")",
      "name(\"Carol\"),years(\"20\"),school(\"TU\")") + "])", run.output.replaceAll("\\s", ""));
  }

  @Test
  void attributeChangesReachObjectsOfTheTypeAndItsSubtypes()
  {
    // Carol is a Student and is renamed too, so attribute changes also reach objects of subtypes.
    assertEquals("Model([" + persons("name(\"Alice\"),years(\"42\"),address(\"a1\")", "name(\"Bob\"),years(\"x\"),address(\"a1\")",
      "name(\"Carol\"),years(\"20\"),school(\"TU\")") + "," + ADDRESSES + "])", migrate(trafo(AGE_NAME, "Substitution(\"years\")")));
    // The removal drops age from all three objects and leaves the other attributes in order.
    assertEquals("Model([" + persons("name(\"Alice\"),address(\"a1\")", "name(\"Bob\"),address(\"a1\")", "name(\"Carol\"),school(\"TU\")")
      + "," + ADDRESSES + "])", migrate(trafo(AGE, "Removal()")));
    // "x" is not a number: prim$Value$Migration keeps it as it is
    assertEquals("Model([" + persons("name(\"Alice\"),age(42),address(\"a1\")", "name(\"Bob\"),age(\"x\"),address(\"a1\")",
      "name(\"Carol\"),age(20),school(\"TU\")") + "," + ADDRESSES + "])", migrate(trafo(AGE_TYPE_NAME, "Substitution(\"Int\")")));
  }

  @Test
  void typeChangesRenameOrDropTheBundle()
  {
    // The Person and Student bundles, unchanged in all three checks.
    String unchanged = persons("name(\"Alice\"),age(\"42\"),address(\"a1\")", "name(\"Bob\"),age(\"x\"),address(\"a1\")",
      "name(\"Carol\"),age(\"20\"),school(\"TU\")");
    // Renaming a type renames both its bundle and the constructor of each of its objects; the
    // bundle stays last.
    assertEquals("Model([" + unchanged + ",TypeBundle(\"Location\",[Location(\"a1\",[street(\"MainSt\")])])])",
      migrate(trafo(ADDRESS_NAME, "Substitution(\"Location\")")));
    // the references to the removed objects stay
    assertEquals("Model([" + unchanged + "])", migrate(trafo(ADDRESS, "Removal()")));
  }

  @Test
  void additionsKeepTheDataOrFillInDefaults()
  {
    // DATA with whitespace stripped, the same form that migrate returns.
    String data = DATA.replaceAll("\\s", "");
    // Adding an optional attribute (MinCard(0)) leaves the data as it was, for a string here and a
    // reference on the next line.
    assertEquals(data, migrate(trafo(BEFORE_NAME, "Addition(Att(Name(\"email\"), PrimType(Name(\"String\")), [MinCard(0), MaxCard(1)]))")));
    assertEquals(data, migrate(trafo(BEFORE_NAME, "Addition(Att(Name(\"home\"), DeclType(Name(\"Address\")), [MinCard(0), MaxCard(1)]))")));
    // A required string attribute is filled in on each object.
    String filled = migrate(trafo(BEFORE_NAME, "Addition(Att(Name(\"email\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1)]))"));
    assertNotNull(filled);
    // Splitting with limit -1 keeps trailing empty pieces, so the count is the number of email("")
    // values. Three objects (p1, p2, s1) give four pieces and so 3.
    assertEquals(3, filled.split("email\\(\"\"\\)", -1).length - 1, filled);
  }

  @Test
  void requiredReferenceCannotBeAdded()
  {
    // The failure reaches the test as a StrategoExit with value 1, not as null, because migrate
    // does not catch it.
    StrategoExit exit = assertThrows(StrategoExit.class,
      () -> migrate(trafo(BEFORE_NAME, "Addition(Att(Name(\"home\"), DeclType(Name(\"Address\")), [MinCard(1), MaxCard(1)]))")));
    assertEquals(1, exit.getValue());
  }

  @Test
  void primitiveAttributeBecomesReferenceToSharedObjects()
  {
    // cityname is Unique, so each distinct city value gets one City object.
    String m3 = "MM([Type(Name(\"Person\"), None(), [Att(Name(\"city\"), PrimType(Name(\"String\")), [MinCard(0), MaxCard(1)])]),"
      + " Type(Name(\"City\"), None(), [Att(Name(\"cityname\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1), Unique()])])])";
    String data = "Model([TypeBundle(\"Person\", [Person(\"p1\", [city(\"Delft\")]), Person(\"p2\", [city(\"Delft\")]), Person(\"p3\", [city(\"Leiden\")])])])";
    // Person's first attribute, child 2, which is its type PrimType.
    String city = "APath(Step(AbbrIndexStep(1), Step(AbbrIndexStep(1), Step(AbbrIndexStep(3), Step(AbbrIndexStep(1), AbbrIndexStep(2))))))";
    Context context = new Context();
    IStrategoTerm result = migrate_internal_0_2.instance.invoke(context, context.getFactory().parseFromString(data),
      context.getFactory().parseFromString(trafo(city, "Substitution(DeclType(Name(\"City\")))")), context.getFactory().parseFromString(m3));
    assertNotNull(result);
    // one City object per value, the persons refer to it by id (the new ids numbered in order of appearance)
    java.util.Map<String, Integer> ids = new java.util.HashMap<>();
    // Each quoted string of exactly twelve lowercase letters is taken as a new id and replaced by
    // #n in order of first appearance. ids.size() + 1 is evaluated before the insert, so the first
    // one is #1.
    String numbered = java.util.regex.Pattern.compile("\"[a-z]{12}\"").matcher(result.toString().replaceAll("\\s", ""))
      .replaceAll(id -> "#" + ids.computeIfAbsent(id.group(), k -> ids.size() + 1));
    // The City bundle comes first. Leiden appears first and gets #1, while p1 and p2 share Delft's
    // #2.
    assertEquals("Model([TypeBundle(\"City\",[City(#1,[cityname(\"Leiden\")]),City(#2,[cityname(\"Delft\")])]),"
      + "TypeBundle(\"Person\",[Person(\"p1\",[city(#2)]),Person(\"p2\",[city(#2)]),Person(\"p3\",[city(#1)])])])", numbered);
  }
}
