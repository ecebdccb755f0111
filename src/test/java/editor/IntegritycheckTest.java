/*
 * Runs the integrity-check job through Start on models built from Mmt2sqlTest's type constants,
 * and splits the printed SQL into statements with Mmt2sqlTest's helpers. A model without
 * references prints nothing. When a MariaDB server answers, the queries also run against tables
 * made from the same types.
 */
package editor;

import static editor.Mmt2sqlTest.COMPANY;
import static editor.Mmt2sqlTest.PERSON;
import static editor.Mmt2sqlTest.STUDENT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The job that writes one foreign-key check query per reference attribute of a data model. */
class IntegritycheckTest
{
  /**
   * The model holds the three types whose references the expected queries name.
   */
  static final String MODEL = "MM([" + PERSON + ", " + STUDENT + ", " + COMPANY + "])";

  @Test
  void oneQueryPerReference() throws Exception
  {
    Start run = Start.run("integritycheck_0_0", MODEL);
    assertEquals(0, run.exitCode, run.errors);
    // The join table of friends has both of its columns checked, joined by OR. The single
    // references employer and school are checked only where the column IS NOT NULL. Student's
    // school column lives in _Person.
    assertEquals(List.of(
      "SELECT Person_friends_Person._Person_id, Person_friends_Person._friends_id FROM Person_friends_Person"
        + " WHERE _Person_id NOT IN (SELECT id FROM _Person) OR _friends_id NOT IN (SELECT id FROM _Person)",
      "SELECT _Person.Person_employer FROM _Person WHERE Person_employer NOT IN (SELECT id FROM _Company)"
        + " AND Person_employer IS NOT NULL",
      "SELECT _Person.Student_school FROM _Person WHERE Student_school NOT IN (SELECT id FROM _Company)"
        + " AND Student_school IS NOT NULL"), Mmt2sqlTest.statements(Mmt2sqlTest.sql(run)));
  }

  @Test
  void modelWithoutReferencesGivesNoQuery() throws Exception
  {
    Start run = Start.run("integritycheck_0_0", "MM([" + COMPANY + "])");
    assertEquals(0, run.exitCode, run.errors);
    // With no reference attribute, the job prints nothing at all.
    assertEquals("", Mmt2sqlTest.sql(run));
  }

  /** On the tables mmt2sql makes for the model, only the query of the dangling reference finds a row. */
  @Test
  void queriesFindTheDanglingReference() throws Exception
  {
    // The test is skipped, not failed, when no server answers.
    assumeTrue(Mmt2sqlTest.Mariadb.available(), "no MariaDB server answers");
    Start run = Start.run("integritycheck_0_0", MODEL);
    assertEquals(0, run.exitCode, run.errors);
    // The check database is made anew, so earlier rows cannot change the counts.
    Mmt2sqlTest.Mariadb.recreate("integritycheck_check");
    // Person 02 has employer 01, which exists, and the friends row links 02 and 03, which both
    // exist. Person 03's school is 09, which has no _Company row, so only the school query should
    // find a row.
    Mmt2sqlTest.Mariadb.run("integritycheck_check", Mmt2sqlTest.creation(PERSON, STUDENT, COMPANY)
      + "INSERT INTO _Company (id) VALUES (X'01');"
      + "INSERT INTO _Person (id, Person_employer) VALUES (X'02', X'01');"
      + "INSERT INTO _Person (id, Student_school) VALUES (X'03', X'09');"
      + "INSERT INTO Person_friends_Person VALUES (X'02', X'03');");
    List<Long> rows = new ArrayList<Long>();
    for(String query : Mmt2sqlTest.statements(Mmt2sqlTest.sql(run)))
      rows.add(Mmt2sqlTest.Mariadb.run("integritycheck_check", query).lines().count());
    // The counts are in statement order, which matches the order checked in oneQueryPerReference.
    assertEquals(List.of(0L, 0L, 1L), rows);
  }
}
