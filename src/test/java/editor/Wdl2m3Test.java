/*
 * Runs wdl2m3_0_0 through Start on single entity terms and compares the output, with whitespace
 * removed, to the expected Type term. A term that is not an entity must make the start fail.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

/** The first job: entity declarations become Type terms of the metamodel. */
class Wdl2m3Test
{
  @Test
  void entityBecomesType() throws Exception
  {
    Start run = Start.run("wdl2m3_0_0", "Entity(\"Student\", \"Person\", [Property(\"name\", Simple(), SimpleSort(\"String\"), [SimpleAnno(\"id\")]), PropertyNoAnno(\"age\", Simple(), SimpleSort(\"Int\"))])");
    assertEquals(0, run.exitCode, run.errors);
    // The unannotated property gets MinCard(1) and MaxCard(1), and the id annotation adds
    // Unique().
    assertEquals("Type(Name(\"Student\"),Some(Name(\"Person\")),[Att(Name(\"name\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1),Unique()]),"
      + "Att(Name(\"age\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(1)])])", run.output.replaceAll("\\s", ""));
  }

  @Test
  void sessionEntityGetsCapitalizedName() throws Exception
  {
    Start run = Start.run("wdl2m3_0_0", "SessionEntity(\"user\", [], [])");
    assertEquals(0, run.exitCode, run.errors);
    // The lowercase name is capitalized, and the missing super type gives None().
    assertEquals("Type(Name(\"User\"),None(),[])", run.output.replaceAll("\\s", ""));
  }

  @Test
  void otherTermFails() throws Exception
  {
    Start run = Start.run("wdl2m3_0_0", "Property(\"name\", Simple(), SimpleSort(\"String\"), [])");
    // A lone Property fails with exit code 1 and some text on stderr.
    assertEquals(1, run.exitCode);
    assertFalse(run.errors.isBlank());
  }
}
