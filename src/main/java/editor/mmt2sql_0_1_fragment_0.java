/*
 * Turns transformation terms into SQL text. It tries up to six rewrite rules in order and returns
 * the string from the first rule that succeeds, or null when none applies. Four rules handle
 * Transformation nodes: a Substitution that renames an attribute, a Move, an Addition of a
 * primitive-typed attribute, and an Identity at the root path. Two rules handle TransformationList
 * nodes: the empty list and a head-and-tail list. The rules read the shared location term held in
 * locationRef, and the list rule passes a new location from each element on to the recursive call
 * for the rest.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A Strategy whose single invoke method holds the whole rule set. Apart from locationRef it keeps
 * no state, so a result depends only on the input term and on the location value at the time of
 * the call.
 */
final class mmt2sql_0_1_fragment_0 extends Strategy 
{
   /**
    * Reference to the current location term, which the location lookups below consult. Nothing in
    * this class assigns it, so its value must be set before invoke runs. The Substitution, Move
    * and Addition rules test the value for null and fall through to the next rule when it is null.
    * The head-and-tail list rule passes the value on without testing it. The empty-list and root
    * Identity rules do not read it.
    */
   TermReference locationRef;

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      final ITermFactory termFactory = context.getFactory();
      IStrategoTerm original = term;
      // The constructor is read only once, and only when the term is an application (term type 1).
      // For a list, string or any other kind of term it stays null, no rule below can match, and
      // invoke falls through to return null.
      final IStrategoConstructor constructor = term.getTermType() == 1 ? ((IStrategoAppl) term).getConstructor() : null;
      // Transformation(path, Substitution(newName))
      if(constructor == editor_2._consTransformation_3)
      {
         IStrategoTerm parentName = null;
         IStrategoTerm maxCard = null;
         IStrategoTerm path = null;
         IStrategoTerm attribute = null;
         IStrategoTerm oldTable = null;
         IStrategoTerm ownerType = null;
         IStrategoTerm newName = null;
         IStrategoTerm attributeType = null;
         IStrategoTerm attributeAnnos = null;
         IStrategoTerm newTable = null;
         IStrategoTerm input = null;
         IStrategoTerm annotatedAttribute = null;
         IStrategoTerm inputCopy = null;
         IStrategoTerm oldTablePart = null;
         IStrategoTerm afterTableNames = null;
         IStrategoTerm oldTablePattern = null;
         IStrategoTerm oldTableString = null;
         IStrategoTerm oldTableInput = null;
         IStrategoTerm newTablePart = null;
         IStrategoTerm afterOldTable = null;
         IStrategoTerm newTablePattern = null;
         IStrategoTerm newTableString = null;
         IStrategoTerm newTableInput = null;
         IStrategoTerm newTablePart2 = null;
         IStrategoTerm newTablePattern2 = null;
         IStrategoTerm newTableString2 = null;
         IStrategoTerm newTableInput2 = null;
         IStrategoTerm parentNamePart = null;
         IStrategoTerm parentNamePattern = null;
         IStrategoTerm parentNameString = null;
         IStrategoTerm parentNameInput = null;
         IStrategoTerm newNamePattern = null;
         IStrategoTerm newNameString = null;
         IStrategoTerm newNameInput = null;
         // Substitution rule. The rule finds the attribute that owns the renamed name and checks
         // its maximum cardinality. It then works out the table name before and after the rename,
         // and joins old table, new table (twice), parent name and new name into one SQL string.
         // Any failed step breaks out of the labelled block to the restore at its end.
         path = term.getSubterm(0);
         IStrategoTerm operation = term.getSubterm(1);
         substitution:
         {
            if(operation.getTermType() == 1
                  && editor_2._consSubstitution_1 == ((IStrategoAppl) operation).getConstructor())
            {
               newName = operation.getSubterm(0);
               // input keeps the whole Transformation term, because the later lookups overwrite
               // term and the names block and the string steps must start again from the input.
               input = term;
               if(locationRef.value != null)
               {
                  // The path is resolved against the location to its parent, which must be a Name
                  // application. The child of that Name becomes parentName. It is used both to
                  // check the owning attribute below and as one piece of the output.
                  term = get$Parent$Location_0_1.instance.invoke(context, locationRef.value, path);
                  if(term != null && term.getTermType() == 1
                        && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor())
                  {
                     parentName = term.getSubterm(0);
                     if(locationRef.value != null)
                     {
                        // The grandparent of the path is kept in attribute before any type test,
                        // because the table name lookups below take the whole attribute term.
                        term = get$Grand$Parent$Location_0_1.instance.invoke(context, locationRef.value, path);
                        if(term != null)
                        {
                           attribute = term;
                           if(term.getTermType() == 1
                                 && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
                           {
                              // The attribute must be an Att whose first child is a Name holding
                              // parentName. The check first compares references and then falls
                              // back to a structural match, so an equal but separately built term
                              // still passes.
                              IStrategoTerm attributeName = term.getSubterm(0);
                              if(attributeName.getTermType() == 1
                                    && editor_2._consName_1 == ((IStrategoAppl) attributeName).getConstructor()
                                    && (attributeName.getSubterm(0) == parentName || parentName.match(attributeName.getSubterm(0))))
                              {
                                 // The type and annotations are kept apart so that a renamed copy
                                 // of the attribute can be rebuilt later with everything except
                                 // its name unchanged.
                                 attributeType = term.getSubterm(1);
                                 attributeAnnos = term.getSubterm(2);
                                 annotatedAttribute = term;
                                 // The annotation selected by const116 is looked up on the whole
                                 // attribute. The rule continues only when the result is a MaxCard
                                 // application, whose child is the cardinality value compared
                                 // next.
                                 term = get$Att$Ann_0_1.instance.invoke(context, annotatedAttribute, editor_2.const116);
                                 if(term != null && term.getTermType() == 1
                                       && editor_2._consMaxCard_1 == ((IStrategoAppl) term).getConstructor())
                                 {
                                    maxCard = term.getSubterm(0);
                                    // The library comparisons take a pair and return null when the
                                    // relation does not hold, so a tuple is built before each
                                    // call. The cardinality must pass gt against const2 or,
                                    // failing that, eq against const111. If both fail, the
                                    // substitution rule is given up.
                                    term = termFactory.makeTuple(new IStrategoTerm[]{maxCard, editor_2.const2});
                                    term = gt_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    {
                                       term = termFactory.makeTuple(new IStrategoTerm[]{maxCard, editor_2.const111});
                                       term = eq_0_0.instance.invoke(context, term);
                                       if(term == null)
                                       {
                                          break substitution;
                                       }
                                    }
                                    // This location test must pass again before the next lookup.
                                    // If it is null at this point, the nested ifs end without a
                                    // result and the rule falls through to the restore.
                                    if(locationRef.value != null)
                                    {
                                       // The result of get$Grand$Grand$Grand$Parent$Location_0_1
                                       // on the path becomes ownerType. It is the type argument
                                       // for both table name lookups below.
                                       term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                             locationRef.value, path);
                                       if(term != null)
                                       {
                                          ownerType = term;
                                          // term is reset to the input and saved in inputCopy and
                                          // beforeTableNames. The failure path of the names block
                                          // restarts from beforeTableNames, and the string steps
                                          // after the block restart from inputCopy.
                                          term = input;
                                          inputCopy = input;
                                          IStrategoTerm beforeTableNames = term;
                                          // The result of type$Name_0_0 on ownerType is not kept,
                                          // because term is overwritten by the next call. It only
                                          // decides whether the names block can go on.
                                          term = type$Name_0_0.instance.invoke(context, ownerType);
                                          tableNames:
                                          {
                                             if(term != null)
                                             {
                                                // Both table$Name_0_2 calls use the same location
                                                // and ownerType, so oldTable and newTable can differ
                                                // only through the attribute passed in.
                                                term = table$Name_0_2.instance.invoke(context, attribute,
                                                      locationRef.value, ownerType);
                                                if(term != null)
                                                {
                                                   oldTable = term;
                                                   // The second attribute is the original Att with its
                                                   // Name replaced by Name(newName), keeping the same
                                                   // type and annotations. Its table name therefore
                                                   // gives the name as it will be after the rename.
                                                   term = termFactory.makeAppl(editor_2._consAtt_3,
                                                         new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                                                         new IStrategoTerm[]{newName}), attributeType, attributeAnnos});
                                                   term = table$Name_0_2.instance.invoke(context, term,
                                                         locationRef.value, ownerType);
                                                   if(term != null)
                                                   {
                                                      newTable = term;
                                                      break tableNames;
                                                   }
                                                }
                                             }
                                             // Reached only when type$Name_0_0 or one of the two
                                             // table$Name_0_2 calls failed. The stack frame names
                                             // are fetched and report_with_failure_0_2 is called
                                             // with const337. If it returns a term, control still
                                             // goes on, but oldTable or newTable is null, so the
                                             // null guards below skip to the restore and the rule
                                             // still fails.
                                             term = beforeTableNames;
                                             IStrategoTerm failedTerm = null;
                                             IStrategoTerm frames = null;
                                             IStrategoTerm reportedTerm = null;
                                             failedTerm = term;
                                             term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                   term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                             if(term == null)
                                             {
                                                break substitution;
                                             }
                                             frames = term;
                                             reportedTerm = failedTerm;
                                             term = report_with_failure_0_2.instance.invoke(context,
                                                   reportedTerm, editor_2.const337, frames);
                                             if(term == null)
                                             {
                                                break substitution;
                                             }
                                          }
                                          // After the names block, term goes back to the input so
                                          // that each converted piece starts from the same term.
                                          // afterTableNames keeps that state for the later steps.
                                          term = inputCopy;
                                          afterTableNames = term;
                                          if(oldTable != null)
                                          {
                                             // Convert the old table name to a string
                                             term = oldTable;
                                             // The to-string chain works like this. concat_strings
                                             // is tried first, which joins a list of strings.
                                             // is_string then accepts a plain string unchanged,
                                             // and int_to_string and real_to_string format
                                             // numbers. Each step starts again from the saved
                                             // term, because a failed call leaves null in term.
                                             // For example, an integer table name fails the first
                                             // two steps and is formatted by int_to_string.
                                             IStrategoTerm oldTableBeforeConcat = term;
                                             term = concat_strings_0_0.instance.invoke(context, term);
                                             if(term == null)
                                             {
                                                term = oldTableBeforeConcat;
                                                IStrategoTerm oldTableBeforeIsString = term;
                                                term = is_string_0_0.instance.invoke(context, term);
                                                if(term == null)
                                                {
                                                   term = oldTableBeforeIsString;
                                                   IStrategoTerm oldTableBeforeInt = term;
                                                   term = int_to_string_0_0.instance.invoke(context, term);
                                                   if(term == null)
                                                   {
                                                      term = oldTableBeforeInt;
                                                      IStrategoTerm oldTableBeforeReal = term;
                                                      term = real_to_string_0_0.instance.invoke(context, term);
                                                      if(term == null)
                                                      {
                                                         term = oldTableBeforeReal;
                                                         IStrategoTerm oldTableFailed = null;
                                                         IStrategoTerm oldTableFrames = null;
                                                         IStrategoTerm oldTableCallers = null;
                                                         oldTableFailed = term;
                                                         // When no conversion applies, the stack frame names
                                                         // are fetched. A null, non-list or empty result ends
                                                         // the rule here.
                                                         term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                               term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                         if(term == null || term.getTermType() != 2
                                                               || ((IStrategoList) term).isEmpty())
                                                         {
                                                            break substitution;
                                                         }
                                                         // The head frame is dropped with tail, and
                                                         // report_failure_0_2 gets the remaining caller
                                                         // names, const338 and the term that could not be
                                                         // converted. If it returns a term, that term is used
                                                         // as the string below.
                                                         oldTableFrames = ((IStrategoList) term).tail();
                                                         oldTableCallers = oldTableFrames;
                                                         term = report_failure_0_2.instance.invoke(context,
                                                               oldTableCallers, editor_2.const338, oldTableFailed);
                                                         if(term == null)
                                                         {
                                                            break substitution;
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                             oldTableString = term;
                                             oldTablePattern = editor_2.const132;
                                             oldTableInput = oldTableString;
                                             // Each converted piece goes through
                                             // string_replace_0_2, which replaces the shared
                                             // pattern const132 with a constant chosen for that
                                             // piece. For the old table name the replacement is
                                             // const284.
                                             term = string_replace_0_2.instance.invoke(context, oldTableInput,
                                                   oldTablePattern, editor_2.const284);
                                             if(term != null)
                                             {
                                                oldTablePart = term;
                                                term = afterTableNames;
                                                afterOldTable = afterTableNames;
                                                // newTable can still be null here when the second
                                                // table$Name_0_2 call failed and the failure report
                                                // returned a term. In that case the rule ends
                                                // without output.
                                                if(newTable != null)
                                                {
                                                   // Convert the new table name to a string
                                                   term = newTable;
                                                   // The new table name goes through the same
                                                   // conversion chain and failure reporting as the old
                                                   // table name.
                                                   IStrategoTerm newTableBeforeConcat = term;
                                                   term = concat_strings_0_0.instance.invoke(context, term);
                                                   if(term == null)
                                                   {
                                                      term = newTableBeforeConcat;
                                                      IStrategoTerm newTableBeforeIsString = term;
                                                      term = is_string_0_0.instance.invoke(context, term);
                                                      if(term == null)
                                                      {
                                                         term = newTableBeforeIsString;
                                                         IStrategoTerm newTableBeforeInt = term;
                                                         term = int_to_string_0_0.instance.invoke(context, term);
                                                         if(term == null)
                                                         {
                                                            term = newTableBeforeInt;
                                                            IStrategoTerm newTableBeforeReal = term;
                                                            term = real_to_string_0_0.instance.invoke(context, term);
                                                            if(term == null)
                                                            {
                                                               term = newTableBeforeReal;
                                                               IStrategoTerm newTableFailed = null;
                                                               IStrategoTerm newTableFrames = null;
                                                               IStrategoTerm newTableCallers = null;
                                                               newTableFailed = term;
                                                               term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                     term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                               if(term == null || term.getTermType() != 2
                                                                     || ((IStrategoList) term).isEmpty())
                                                               {
                                                                  break substitution;
                                                               }
                                                               newTableFrames = ((IStrategoList) term).tail();
                                                               newTableCallers = newTableFrames;
                                                               term = report_failure_0_2.instance.invoke(context,
                                                                     newTableCallers, editor_2.const338, newTableFailed);
                                                               if(term == null)
                                                               {
                                                                  break substitution;
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                   newTableString = term;
                                                   newTablePattern = editor_2.const132;
                                                   newTableInput = newTableString;
                                                   // For this first copy of the new table name the
                                                   // replacement constant is const347, which makes
                                                   // newTablePart differ from newTablePart2 built
                                                   // below.
                                                   term = string_replace_0_2.instance.invoke(context,
                                                         newTableInput, newTablePattern, editor_2.const347);
                                                   if(term != null)
                                                   {
                                                      newTablePart = term;
                                                      term = afterOldTable;
                                                      // This null test always passes, because newTable was
                                                      // checked just above and is not reassigned in
                                                      // between. The new table name is converted a second
                                                      // time, to the same string, but the replacement
                                                      // below uses const284, the constant used for the old
                                                      // table.
                                                      if(newTable != null)
                                                      {
                                                         term = newTable;
                                                         IStrategoTerm newTableBeforeConcat2 = term;
                                                         term = concat_strings_0_0.instance.invoke(context, term);
                                                         if(term == null)
                                                         {
                                                            term = newTableBeforeConcat2;
                                                            IStrategoTerm newTableBeforeIsString2 = term;
                                                            term = is_string_0_0.instance.invoke(context, term);
                                                            if(term == null)
                                                            {
                                                               term = newTableBeforeIsString2;
                                                               IStrategoTerm newTableBeforeInt2 = term;
                                                               term = int_to_string_0_0.instance.invoke(context, term);
                                                               if(term == null)
                                                               {
                                                                  term = newTableBeforeInt2;
                                                                  IStrategoTerm newTableBeforeReal2 = term;
                                                                  term = real_to_string_0_0.instance.invoke(context, term);
                                                                  if(term == null)
                                                                  {
                                                                     term = newTableBeforeReal2;
                                                                     IStrategoTerm newTableFailed2 = null;
                                                                     IStrategoTerm newTableFrames2 = null;
                                                                     IStrategoTerm newTableCallers2 = null;
                                                                     newTableFailed2 = term;
                                                                     term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                           term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                     if(term == null || term.getTermType() != 2
                                                                           || ((IStrategoList) term).isEmpty())
                                                                     {
                                                                        break substitution;
                                                                     }
                                                                     newTableFrames2 = ((IStrategoList) term).tail();
                                                                     newTableCallers2 = newTableFrames2;
                                                                     term = report_failure_0_2.instance.invoke(context,
                                                                           newTableCallers2, editor_2.const338, newTableFailed2);
                                                                     if(term == null)
                                                                     {
                                                                        break substitution;
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                         newTableString2 = term;
                                                         newTablePattern2 = editor_2.const132;
                                                         newTableInput2 = newTableString2;
                                                         // Replacing with const284 gives newTablePart2, which
                                                         // fills the third variable slot of the output.
                                                         term = string_replace_0_2.instance.invoke(context,
                                                               newTableInput2, newTablePattern2, editor_2.const284);
                                                         if(term != null)
                                                         {
                                                            newTablePart2 = term;
                                                            // Convert the parent name to a string
                                                            term = parentName;
                                                            // parentName goes through the same conversion chain.
                                                            // It comes from the Name child found at the parent
                                                            // location, so it is the name before the rename.
                                                            IStrategoTerm parentBeforeConcat = term;
                                                            term = concat_strings_0_0.instance.invoke(context, term);
                                                            if(term == null)
                                                            {
                                                               term = parentBeforeConcat;
                                                               IStrategoTerm parentBeforeIsString = term;
                                                               term = is_string_0_0.instance.invoke(context, term);
                                                               if(term == null)
                                                               {
                                                                  term = parentBeforeIsString;
                                                                  IStrategoTerm parentBeforeInt = term;
                                                                  term = int_to_string_0_0.instance.invoke(context, term);
                                                                  if(term == null)
                                                                  {
                                                                     term = parentBeforeInt;
                                                                     IStrategoTerm parentBeforeReal = term;
                                                                     term = real_to_string_0_0.instance.invoke(context, term);
                                                                     if(term == null)
                                                                     {
                                                                        term = parentBeforeReal;
                                                                        IStrategoTerm parentFailed = null;
                                                                        IStrategoTerm parentFrames = null;
                                                                        IStrategoTerm parentCallers = null;
                                                                        parentFailed = term;
                                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                              term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                        if(term == null || term.getTermType() != 2
                                                                              || ((IStrategoList) term).isEmpty())
                                                                        {
                                                                           break substitution;
                                                                        }
                                                                        parentFrames = ((IStrategoList) term).tail();
                                                                        parentCallers = parentFrames;
                                                                        term = report_failure_0_2.instance.invoke(context,
                                                                              parentCallers, editor_2.const338, parentFailed);
                                                                        if(term == null)
                                                                        {
                                                                           break substitution;
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                            parentNameString = term;
                                                            parentNamePattern = editor_2.const132;
                                                            parentNameInput = parentNameString;
                                                            // The parent name piece uses const291 as its
                                                            // replacement constant.
                                                            term = string_replace_0_2.instance.invoke(context,
                                                                  parentNameInput, parentNamePattern, editor_2.const291);
                                                            if(term != null)
                                                            {
                                                               parentNamePart = term;
                                                               // Convert the new name to a string
                                                               term = newName;
                                                               // newName is the argument of the Substitution, taken
                                                               // from the input term rather than from a lookup. It
                                                               // passes through the same chain before its
                                                               // replacement with const267.
                                                               IStrategoTerm newNameBeforeConcat = term;
                                                               term = concat_strings_0_0.instance.invoke(context, term);
                                                               if(term == null)
                                                               {
                                                                  term = newNameBeforeConcat;
                                                                  IStrategoTerm newNameBeforeIsString = term;
                                                                  term = is_string_0_0.instance.invoke(context, term);
                                                                  if(term == null)
                                                                  {
                                                                     term = newNameBeforeIsString;
                                                                     IStrategoTerm newNameBeforeInt = term;
                                                                     term = int_to_string_0_0.instance.invoke(context, term);
                                                                     if(term == null)
                                                                     {
                                                                        term = newNameBeforeInt;
                                                                        IStrategoTerm newNameBeforeReal = term;
                                                                        term = real_to_string_0_0.instance.invoke(context, term);
                                                                        if(term == null)
                                                                        {
                                                                           term = newNameBeforeReal;
                                                                           IStrategoTerm newNameFailed = null;
                                                                           IStrategoTerm newNameFrames = null;
                                                                           IStrategoTerm newNameCallers = null;
                                                                           newNameFailed = term;
                                                                           term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                 term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                           if(term == null || term.getTermType() != 2
                                                                                 || ((IStrategoList) term).isEmpty())
                                                                           {
                                                                              break substitution;
                                                                           }
                                                                           newNameFrames = ((IStrategoList) term).tail();
                                                                           newNameCallers = newNameFrames;
                                                                           term = report_failure_0_2.instance.invoke(context,
                                                                                 newNameCallers, editor_2.const338, newNameFailed);
                                                                           if(term == null)
                                                                           {
                                                                              break substitution;
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                               newNameString = term;
                                                               newNamePattern = editor_2.const132;
                                                               newNameInput = newNameString;
                                                               // The result of this replacement is not stored in a
                                                               // variable. It stays in term and becomes the last
                                                               // variable piece of the list built below.
                                                               term = string_replace_0_2.instance.invoke(context,
                                                                     newNameInput, newNamePattern, editor_2.const267);
                                                               if(term != null)
                                                               {
                                                                  // The output is built as the list const360,
                                                                  // oldTablePart, const367, newTablePart, const366,
                                                                  // newTablePart2, const365, parentNamePart, const364
                                                                  // and the new-name piece, followed by the list
                                                                  // constCons67 as the tail. The order of this list is
                                                                  // the order of the text in the output.
                                                                  term = termFactory.makeListCons(editor_2.const360,
                                                                        termFactory.makeListCons(oldTablePart,
                                                                        termFactory.makeListCons(editor_2.const367,
                                                                        termFactory.makeListCons(newTablePart,
                                                                        termFactory.makeListCons(editor_2.const366,
                                                                        termFactory.makeListCons(newTablePart2,
                                                                        termFactory.makeListCons(editor_2.const365,
                                                                        termFactory.makeListCons(parentNamePart,
                                                                        termFactory.makeListCons(editor_2.const364,
                                                                        termFactory.makeListCons(term,
                                                                        (IStrategoList) editor_2.constCons67))))))))));
                                                                  // concat_strings joins the list into one string. It
                                                                  // fails only if an element is not a string, and then
                                                                  // the rule falls through.
                                                                  term = concat_strings_0_0.instance.invoke(context, term);
                                                                  if(term != null)
                                                                  {
                                                                     // The joined string is given the annotation list
                                                                     // constNil0, checked by checkListAnnos, before it is
                                                                     // returned. This is the only successful exit of the
                                                                     // Substitution rule.
                                                                     term = termFactory.annotateTerm(term,
                                                                           Term.checkListAnnos(termFactory, editor_2.constNil0));
                                                                     return term;
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         // The restore is needed because the checks above reassign term many times. Without it,
         // the Move rule would read subterms of an intermediate result instead of the
         // Transformation it was given.
         term = original;
      }
      // Transformation(path, Move(target))
      if(constructor == editor_2._consTransformation_3)
      {
         IStrategoTerm path = null;
         IStrategoTerm target = null;
         // Move rule. The Move target is resolved against the location and must be an Att
         // application. last$Index$Difference_0_0 must then succeed on the pair of path and
         // target. Its result is not used.
         path = term.getSubterm(0);
         IStrategoTerm operation = term.getSubterm(1);
         if(operation.getTermType() == 1 && editor_2._consMove_1 == ((IStrategoAppl) operation).getConstructor())
         {
            target = operation.getSubterm(0);
            if(locationRef.value != null)
            {
               // The target, not the path, is looked up here, so the check concerns the place the
               // attribute is moved to.
               term = get$Location_0_1.instance.invoke(context, locationRef.value, target);
               if(term != null && term.getTermType() == 1
                     && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
               {
                  term = termFactory.makeTuple(new IStrategoTerm[]{path, target});
                  term = last$Index$Difference_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                     // A qualifying move yields only the constant const4, with no table or column
                     // pieces.
                     term = editor_2.const4;
                     return term;
                  }
               }
            }
         }
         // Restores the Transformation term so the Addition rule reads its own subterms.
         term = original;
      }
      // Transformation(path, Addition(Att(_, PrimType(_), annos)))
      if(constructor == editor_2._consTransformation_3)
      {
         IStrategoTerm attributeAnnos = null;
         IStrategoTerm path = null;
         IStrategoTerm tableName = null;
         IStrategoTerm grandParent = null;
         IStrategoTerm addedAttribute = null;
         IStrategoTerm columnName = null;
         IStrategoTerm input = null;
         IStrategoTerm annotations = null;
         IStrategoTerm inputCopy = null;
         IStrategoTerm tablePart = null;
         IStrategoTerm afterNames = null;
         IStrategoTerm tablePattern = null;
         IStrategoTerm tableString = null;
         IStrategoTerm tableInput = null;
         IStrategoTerm columnPattern = null;
         IStrategoTerm columnString = null;
         IStrategoTerm columnInput = null;
         // Addition rule. It accepts only an added Att whose type is a PrimType, and it yields SQL
         // made of a table name and a column name.
         path = term.getSubterm(0);
         IStrategoTerm operation = term.getSubterm(1);
         addition:
         {
            if(operation.getTermType() == 1 && editor_2._consAddition_1 == ((IStrategoAppl) operation).getConstructor())
            {
               // addedAttribute keeps the whole Att, because the column name is derived from the
               // attribute term and not only from its name.
               IStrategoTerm added = operation.getSubterm(0);
               addedAttribute = added;
               if(added.getTermType() == 1 && editor_2._consAtt_3 == ((IStrategoAppl) added).getConstructor())
               {
                  IStrategoTerm attributeType = added.getSubterm(1);
                  if(attributeType.getTermType() == 1
                        && editor_2._consPrimType_1 == ((IStrategoAppl) attributeType).getConstructor())
                  {
                     attributeAnnos = added.getSubterm(2);
                     input = term;
                     annotations = attributeAnnos;
                     // get$Att$Ann_0_1 is called here on the annotation subterm with const115. The
                     // result must be a MinCard application, and its child is not used afterwards.
                     term = get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const115);
                     if(term != null && term.getTermType() == 1
                           && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()
                           && locationRef.value != null)
                     {
                        // The location null test is part of the condition above, so a MinCard
                        // annotation and a non-null location are both needed before this lookup.
                        term = get$Grand$Parent$Location_0_1.instance.invoke(context, locationRef.value, path);
                        if(term != null)
                        {
                           grandParent = term;
                           // The grandparent is saved twice because is_list_0_0 leaves null in
                           // term when it fails. The saved copies let either branch carry on from
                           // the looked-up value.
                           IStrategoTerm grandParentTerm = term;
                           IStrategoTerm beforeIsList = term;
                           // If the grandparent location is a list, the path locates the
                           // attribute list itself, and the type is its parent location.
                           term = is_list_0_0.instance.invoke(context, term);
                           if(term == null)
                           {
                              term = beforeIsList;
                           }
                           else
                           {
                              // In the list case the parent lookup replaces grandParent. A failed
                              // lookup, or a null location at this point, ends the Addition rule.
                              term = grandParentTerm;
                              if(locationRef.value == null)
                              {
                                 break addition;
                              }
                              term = get$Parent$Location_0_1.instance.invoke(context, locationRef.value, path);
                              if(term == null)
                              {
                                 break addition;
                              }
                              // Whichever branch was taken, grandParent now holds the type term
                              // that both name lookups below receive.
                              grandParent = term;
                           }
                           term = input;
                           inputCopy = input;
                           IStrategoTerm beforeNames = term;
                           // The table name uses only the type and the current location.
                           term = table$Name_0_1.instance.invoke(context, grandParent, locationRef.value);
                           // Leaving through break names requires both tableName and columnName to
                           // be set. Otherwise control falls to the failure report at the end of
                           // the block.
                           names:
                           {
                              if(term != null)
                              {
                                 tableName = term;
                                 // The added attribute is converted under grandParent with
                                 // m3$Component2schema_0_2, and fst_0_0 takes the first component
                                 // of the result as the column name.
                                 term = m3$Component2schema_0_2.instance.invoke(context, addedAttribute, locationRef.value,
                                       grandParent);
                                 if(term != null)
                                 {
                                    term = fst_0_0.instance.invoke(context, term);
                                    if(term != null)
                                    {
                                       columnName = term;
                                       break names;
                                    }
                                 }
                              }
                              // The failure path mirrors the one in the Substitution rule. Even
                              // when report_with_failure_0_2 returns a term, tableName or
                              // columnName is still null, and the guards below make the rule fall
                              // through.
                              term = beforeNames;
                              IStrategoTerm failedTerm = null;
                              IStrategoTerm frames = null;
                              IStrategoTerm reportedTerm = null;
                              failedTerm = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                    Term.NO_STRATEGIES, Term.NO_TERMS);
                              if(term == null)
                              {
                                 break addition;
                              }
                              frames = term;
                              reportedTerm = failedTerm;
                              term = report_with_failure_0_2.instance.invoke(context, reportedTerm,
                                    editor_2.const337, frames);
                              if(term == null)
                              {
                                 break addition;
                              }
                           }
                           // term goes back to the input before the pieces are converted.
                           // afterNames keeps that state so the column step can start from it.
                           term = inputCopy;
                           afterNames = term;
                           if(tableName != null)
                           {
                              // Convert the table name to a string
                              term = tableName;
                              // The table name goes through the same chain as before:
                              // concat_strings, is_string, int_to_string, real_to_string, and
                              // failure reporting with const338.
                              IStrategoTerm tableBeforeConcat = term;
                              term = concat_strings_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                 term = tableBeforeConcat;
                                 IStrategoTerm tableBeforeIsString = term;
                                 term = is_string_0_0.instance.invoke(context, term);
                                 if(term == null)
                                 {
                                    term = tableBeforeIsString;
                                    IStrategoTerm tableBeforeInt = term;
                                    term = int_to_string_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    {
                                       term = tableBeforeInt;
                                       IStrategoTerm tableBeforeReal = term;
                                       term = real_to_string_0_0.instance.invoke(context, term);
                                       if(term == null)
                                       {
                                          term = tableBeforeReal;
                                          IStrategoTerm tableFailed = null;
                                          IStrategoTerm tableFrames = null;
                                          IStrategoTerm tableCallers = null;
                                          tableFailed = term;
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          if(term == null || term.getTermType() != 2
                                                || ((IStrategoList) term).isEmpty())
                                          {
                                             break addition;
                                          }
                                          tableFrames = ((IStrategoList) term).tail();
                                          tableCallers = tableFrames;
                                          term = report_failure_0_2.instance.invoke(context, tableCallers,
                                                editor_2.const338, tableFailed);
                                          if(term == null)
                                          {
                                             break addition;
                                          }
                                       }
                                    }
                                 }
                              }
                              tableString = term;
                              tablePattern = editor_2.const132;
                              tableInput = tableString;
                              // The table name is replaced with const284, the same constant the
                              // Substitution rule uses for its old table name and second new table
                              // name.
                              term = string_replace_0_2.instance.invoke(context, tableInput, tablePattern,
                                    editor_2.const284);
                              if(term != null)
                              {
                                 tablePart = term;
                                 term = afterNames;
                                 // columnName can be null here only when the names block took its
                                 // failure path and the report returned a term. In that case the
                                 // rule ends without output.
                                 if(columnName != null)
                                 {
                                    // Convert the column name to a string
                                    term = columnName;
                                    IStrategoTerm columnBeforeConcat = term;
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    {
                                       term = columnBeforeConcat;
                                       IStrategoTerm columnBeforeIsString = term;
                                       term = is_string_0_0.instance.invoke(context, term);
                                       if(term == null)
                                       {
                                          term = columnBeforeIsString;
                                          IStrategoTerm columnBeforeInt = term;
                                          term = int_to_string_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          {
                                             term = columnBeforeInt;
                                             IStrategoTerm columnBeforeReal = term;
                                             term = real_to_string_0_0.instance.invoke(context, term);
                                             if(term == null)
                                             {
                                                term = columnBeforeReal;
                                                IStrategoTerm columnFailed = null;
                                                IStrategoTerm columnFrames = null;
                                                IStrategoTerm columnCallers = null;
                                                columnFailed = term;
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                      term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if(term == null || term.getTermType() != 2
                                                      || ((IStrategoList) term).isEmpty())
                                                {
                                                   break addition;
                                                }
                                                columnFrames = ((IStrategoList) term).tail();
                                                columnCallers = columnFrames;
                                                term = report_failure_0_2.instance.invoke(context,
                                                      columnCallers, editor_2.const338, columnFailed);
                                                if(term == null)
                                                {
                                                   break addition;
                                                }
                                             }
                                          }
                                       }
                                    }
                                    columnString = term;
                                    columnPattern = editor_2.const132;
                                    columnInput = columnString;
                                    // The column piece uses const368 as its replacement constant.
                                    term = string_replace_0_2.instance.invoke(context, columnInput, columnPattern,
                                          editor_2.const368);
                                    if(term != null)
                                    {
                                       // The output is const360, the table piece, const369 and the
                                       // column piece, followed by the list constCons13. It begins
                                       // with the same constant as the Substitution output.
                                       term = termFactory.makeListCons(editor_2.const360,
                                             termFactory.makeListCons(tablePart,
                                             termFactory.makeListCons(editor_2.const369,
                                             termFactory.makeListCons(term,
                                             (IStrategoList) editor_2.constCons13))));
                                       term = concat_strings_0_0.instance.invoke(context, term);
                                       if(term != null)
                                       {
                                          term = termFactory.annotateTerm(term,
                                                Term.checkListAnnos(termFactory, editor_2.constNil0));
                                          return term;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         // Restores the input so the list rules see the Transformation term itself. Those rules
         // only match TransformationList, so the constructor test fails and control goes on to the
         // Identity rule.
         term = original;
      }
      // TransformationList([])
      if(constructor == editor_2._consTransformationList_1)
      {
         // Empty-list rule. It returns const4 without reading the location, and this is what ends
         // the recursion of the head-and-tail rule below.
         IStrategoTerm transformations = term.getSubterm(0);
         if(transformations.getTermType() == 2 && ((IStrategoList) transformations).isEmpty())
         {
            term = editor_2.const4;
            return term;
         }
         term = original;
      }
      // TransformationList([first | rest])
      if(constructor == editor_2._consTransformationList_1)
      {
         IStrategoTerm first = null;
         IStrategoTerm desugared = null;
         IStrategoTerm sql = null;
         IStrategoTerm nextLocation = null;
         IStrategoTerm rest = null;
         IStrategoTerm restSql = null;
         IStrategoTerm input = null;
         IStrategoTerm sqlPart = null;
         IStrategoTerm inputCopy = null;
         IStrategoTerm sqlPattern = null;
         IStrategoTerm sqlString = null;
         IStrategoTerm sqlInput = null;
         IStrategoTerm restPattern = null;
         IStrategoTerm restString = null;
         IStrategoTerm restInput = null;
         // Head-and-tail rule. The first transformation is translated under the current location,
         // and the rest is translated recursively under the location that the first one leaves
         // behind.
         IStrategoTerm transformations = term.getSubterm(0);
         list:
         {
            if(transformations.getTermType() == 2 && !((IStrategoList) transformations).isEmpty())
            {
               first = ((IStrategoList) transformations).head();
               rest = ((IStrategoList) transformations).tail();
               input = term;
               IStrategoTerm beforeFirst = term;
               // The first element is desugared with desugar_mmt_m3_0_1 under the current
               // location, which is passed without a null test.
               term = desugar_mmt_m3_0_1.instance.invoke(context, first, locationRef.value);
               converted:
               {
                  failed:
                  {
                     if(term != null)
                     {
                        desugared = term;
                        // transform_0_1 is applied to the desugared term. Its result is kept as
                        // nextLocation, and term is then reset to the desugared term for the SQL
                        // step.
                        term = transform_0_1.instance.invoke(context, term, locationRef.value);
                        if(term != null)
                        {
                           nextLocation = term;
                           term = desugared;
                           IStrategoTerm beforeMmt2sql = term;
                           // The SQL of the first element comes from a recursive mmt2sql_0_1 call
                           // on the desugared term under the current location. If that call fails,
                           // errf_0_1 is called on the same term with const353. A non-null result
                           // from errf_0_1 is then used as sql.
                           term = mmt2sql_0_1.instance.invoke(context, term, locationRef.value);
                           if(term == null)
                           {
                              term = beforeMmt2sql;
                              IStrategoTerm unconverted = null;
                              unconverted = term;
                              term = errf_0_1.instance.invoke(context, unconverted, editor_2.const353);
                              if(term == null)
                              {
                                 break failed;
                              }
                           }
                           sql = term;
                           // debug_1_0 receives sql with lifted970 as its argument. Only a null
                           // result matters here, and it sends control to the failure report.
                           term = debug_1_0.instance.invoke(context, term, lifted970.instance);
                           if(term != null)
                           {
                              // The rest is wrapped in a new TransformationList so the same rules
                              // apply to it, and it is translated under nextLocation. For example,
                              // with [t1, t2], t1 is translated under the given location L and
                              // transform_0_1 gives L1. TransformationList([t2]) is then
                              // translated under L1, producing L2 for TransformationList([]),
                              // whose rule returns const4.
                              term = termFactory.makeAppl(editor_2._consTransformationList_1,
                                    new IStrategoTerm[]{rest});
                              term = mmt2sql_0_1.instance.invoke(context, term, nextLocation);
                              if(term != null)
                              {
                                 restSql = term;
                                 term = debug_1_0.instance.invoke(context, term, lifted971.instance);
                                 if(term != null)
                                 {
                                    break converted;
                                 }
                              }
                           }
                        }
                     }
                  }
                  // The report uses const337 like the other rules. If it returns a term, control
                  // goes on, but whichever of sql and restSql was not reached is still null, and
                  // the guards below make the rule fall through.
                  term = beforeFirst;
                  IStrategoTerm failedTerm = null;
                  IStrategoTerm frames = null;
                  IStrategoTerm reportedTerm = null;
                  failedTerm = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                        Term.NO_TERMS);
                  if(term == null)
                  {
                     break list;
                  }
                  frames = term;
                  reportedTerm = failedTerm;
                  term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const337, frames);
                  if(term == null)
                  {
                     break list;
                  }
               }
               // term goes back to the input before conversion. inputCopy keeps that state so the
               // rest step can start from it.
               term = input;
               inputCopy = term;
               if(sql != null)
               {
                  // Convert the SQL of the first transformation to a string
                  term = sql;
                  // The first element's SQL goes through the same conversion chain and failure
                  // reporting as the pieces in the other rules.
                  IStrategoTerm sqlBeforeConcat = term;
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                     term = sqlBeforeConcat;
                     IStrategoTerm sqlBeforeIsString = term;
                     term = is_string_0_0.instance.invoke(context, term);
                     if(term == null)
                     {
                        term = sqlBeforeIsString;
                        IStrategoTerm sqlBeforeInt = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                           term = sqlBeforeInt;
                           IStrategoTerm sqlBeforeReal = term;
                           term = real_to_string_0_0.instance.invoke(context, term);
                           if(term == null)
                           {
                              term = sqlBeforeReal;
                              IStrategoTerm sqlFailed = null;
                              IStrategoTerm sqlFrames = null;
                              IStrategoTerm sqlCallers = null;
                              sqlFailed = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                    Term.NO_STRATEGIES, Term.NO_TERMS);
                              if(term == null || term.getTermType() != 2 || ((IStrategoList) term).isEmpty())
                              {
                                 break list;
                              }
                              sqlFrames = ((IStrategoList) term).tail();
                              sqlCallers = sqlFrames;
                              term = report_failure_0_2.instance.invoke(context, sqlCallers, editor_2.const338,
                                    sqlFailed);
                              if(term == null)
                              {
                                 break list;
                              }
                           }
                        }
                     }
                  }
                  sqlString = term;
                  sqlPattern = editor_2.const132;
                  sqlInput = sqlString;
                  // Here const132 is both the pattern and the replacement. The call still has to
                  // succeed for the rule to go on.
                  term = string_replace_0_2.instance.invoke(context, sqlInput, sqlPattern, editor_2.const132);
                  if(term != null)
                  {
                     sqlPart = term;
                     term = inputCopy;
                     // restSql is null only when the failure report above returned a term before
                     // the recursive call succeeded. In that case the rule ends without output.
                     if(restSql != null)
                     {
                        // Convert the SQL of the remaining transformations to a string
                        term = restSql;
                        IStrategoTerm restBeforeConcat = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                           term = restBeforeConcat;
                           IStrategoTerm restBeforeIsString = term;
                           term = is_string_0_0.instance.invoke(context, term);
                           if(term == null)
                           {
                              term = restBeforeIsString;
                              IStrategoTerm restBeforeInt = term;
                              term = int_to_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                 term = restBeforeInt;
                                 IStrategoTerm restBeforeReal = term;
                                 term = real_to_string_0_0.instance.invoke(context, term);
                                 if(term == null)
                                 {
                                    term = restBeforeReal;
                                    IStrategoTerm restFailed = null;
                                    IStrategoTerm restFrames = null;
                                    IStrategoTerm restCallers = null;
                                    restFailed = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                          term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if(term == null || term.getTermType() != 2
                                          || ((IStrategoList) term).isEmpty())
                                    {
                                       break list;
                                    }
                                    restFrames = ((IStrategoList) term).tail();
                                    restCallers = restFrames;
                                    term = report_failure_0_2.instance.invoke(context, restCallers,
                                          editor_2.const338, restFailed);
                                    if(term == null)
                                    {
                                       break list;
                                    }
                                 }
                              }
                           }
                        }
                        restString = term;
                        restPattern = editor_2.const132;
                        restInput = restString;
                        term = string_replace_0_2.instance.invoke(context, restInput, restPattern, editor_2.const132);
                        if(term != null)
                        {
                           // The output is const4, the first element's SQL, const132 and the SQL
                           // of the rest. For a one-element list the rest part is the converted
                           // const4 returned by the empty-list rule.
                           term = termFactory.makeListCons(editor_2.const4,
                                 termFactory.makeListCons(sqlPart,
                                 termFactory.makeListCons(editor_2.const132,
                                 termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0))));
                           term = concat_strings_0_0.instance.invoke(context, term);
                           if(term != null)
                           {
                              term = termFactory.annotateTerm(term,
                                    Term.checkListAnnos(termFactory, editor_2.constNil0));
                              return term;
                           }
                        }
                     }
                  }
               }
            }
         }
         // Restores the input for the last rule, which again tests for a Transformation.
         term = original;
      }
      // Transformation(APath(RootPath()), Identity())
      if(constructor == editor_2._consTransformation_3)
      {
         // Identity rule. It matches only a path of exactly APath(RootPath()) with an Identity
         // operation and returns const4. An Identity on any other path matches no rule, and invoke
         // returns null.
         IStrategoTerm path = term.getSubterm(0);
         if(path.getTermType() == 1 && editor_2._consAPath_1 == ((IStrategoAppl) path).getConstructor())
         {
            IStrategoTerm pathRoot = path.getSubterm(0);
            if(pathRoot.getTermType() == 1 && editor_2._consRootPath_0 == ((IStrategoAppl) pathRoot).getConstructor())
            {
               IStrategoTerm operation = term.getSubterm(1);
               if(operation.getTermType() == 1
                     && editor_2._consIdentity_0 == ((IStrategoAppl) operation).getConstructor())
               {
                  term = editor_2.const4;
                  return term;
               }
            }
         }
      }
      // Null signals failure to the caller. This happens for non-application terms, for
      // constructors other than Transformation and TransformationList, and for terms whose
      // matching rules all failed.
      return null;
   }
}
