package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Making a migration's paths readable (sugar_mmt_m3_0_1). */
class SugarTest
{
  static final String MODEL = "MM([Type(Name(\"Person\"), None(), ["
    + "Att(Name(\"name\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1)]), "
    + "Att(Name(\"age\"), PrimType(Name(\"Int\")), [MinCard(0), MaxCard(1)])])])";

  /** A removal at the path of index steps i1/i2/..., each position counted from 1. */
  static String removal(int... indexes)
  {
    String path = "AbbrIndexStep(" + indexes[indexes.length - 1] + ")";
    for(int i = indexes.length - 2; i >= 0; i--)
      path = "Step(AbbrIndexStep(" + indexes[i] + ")," + path + ")";
    return "Transformation(APath(" + path + "),Removal(),[])";
  }

  static String sugared(String path)
  {
    return "Transformation(APath(Step(AbbrEntityStep(Name(\"Person\"))," + path + ")),Removal(),[])";
  }

  @Test
  void indexPathsBecomeEntityRelative() throws Exception
  {
    // The type, its attribute list, the attribute age, its name and its type's name.
    Start run = Start.run("sugar_mmt_m3_0_1", "(TransformationList([" + removal(1, 1) + "," + removal(1, 1, 3) + "," + removal(1, 1, 3, 2) + ","
      + removal(1, 1, 3, 2, 1, 1) + "," + removal(1, 1, 3, 2, 2, 1, 1) + "]), " + MODEL + ")");
    assertEquals(0, run.exitCode, run.errors);
    assertEquals("TransformationList([Transformation(APath(AbbrEntityStep(Name(\"Person\"))),Removal(),[]),"
      + sugared("AbbrFwdStep(ListTest())") + ","
      + sugared("AbbrAttStep(Name(\"age\"))") + ","
      + sugared("Step(AbbrAttStep(Name(\"age\")),AbbrNameStep())") + ","
      + sugared("Step(AbbrAttStep(Name(\"age\")),Step(AbbrFwdStep(NameTest(\"PrimType\")),AbbrNameStep()))") + "])", run.output.replaceAll("\\s", ""));

    // desugar_mmt_m3_0_1, its inverse, gives the index paths back.
    String sugaredMigration = run.output;
    run = Start.run("desugar_mmt_m3_0_1", "(" + sugaredMigration + ", " + MODEL + ")");
    assertEquals(0, run.exitCode, run.errors);
    assertEquals("TransformationList([" + removal(1, 1) + "," + removal(1, 1, 3) + "," + removal(1, 1, 3, 2) + ","
      + removal(1, 1, 3, 2, 1, 1) + "," + removal(1, 1, 3, 2, 2, 1, 1) + "])", run.output.replaceAll("\\s", ""));

    // A path that locates nothing is reported, and the start ends with exit code 1.
    run = Start.run("sugar_mmt_m3_0_1", "(" + removal(1, 1, 3, 9) + ", " + MODEL + ")");
    assertEquals(1, run.exitCode);
    assertTrue(run.errors.contains("AbbrIndexStep(9)"), run.errors);
  }
}
