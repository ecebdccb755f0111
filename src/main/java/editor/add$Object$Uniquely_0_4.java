/*
 * Inserts object into the objects collection while keeping the attributes listed in the current
 * term unique, and returns a pair of the object that stands for it and the updated collection. The
 * list is consumed head first. Each Att(Name(n)) has its value read from the object and looked up
 * with find$Object$With$Attribute_0_4, whose second component is the collection passed on to later
 * calls. With no clash the method recurses on the tail. A clash with an equal object returns that
 * object, and a clash with a different object changes the attribute and restarts on the whole
 * list. The procedure is written out three times as successive fallbacks, differing in the
 * QueryCachePut strategy used; only the third returns null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class add$Object$Uniquely_0_4 extends Strategy 
{ 
  public static add$Object$Uniquely_0_4 instance = new add$Object$Uniquely_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm object, IStrategoTerm objects, IStrategoTerm typeTerm, IStrategoTerm extra) 
  {
    final ITermFactory factory = context.getFactory();
    // type is boxed so it can be handed by reference to the QueryCachePut strategies as their
    // value field; everywhere else the unboxed type.value is passed.
    final TermReference type = new TermReference(typeTerm);
    // Every exit pops this frame exactly once: each break out of success reaches popOnSuccess, and
    // each null return in the third alternative calls popOnFailure first.
    context.push("addObjectUniquely_0_4");
    IStrategoTerm emptyCaseInput1 = term;
    // The success label is the single exit for a result: any branch that has built its final term
    // breaks out to it, skipping the remaining alternatives.
    success:
    {
      // no attributes left to check: add the object as it is
      if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty() 
          || (term = add$Object_0_1.instance.invoke(context, objects, object)) == null) 
      {
        // Reached when the list is non-empty or add$Object_0_1 failed; term is reset to the list
        // because the failed condition may have overwritten it with null.
        term = emptyCaseInput1;
        IStrategoTerm attCaseInput1 = term;
        IStrategoTerm matches1 = null;
        IStrategoTerm existing1 = null;
        IStrategoTerm att1 = null;
        IStrategoTerm atts1 = null;
        IStrategoTerm incremented1 = null;
        IStrategoTerm remainingAtts1 = null;
        IStrategoTerm updatedObjects1 = null;
        // Each alternative makes fresh references, so bindings made by a failed alternative do not
        // carry into the next one.
        TermReference attName1 = new TermReference();
        TermReference attValue1 = new TermReference();
        atts1 = term;
        // Breaking out of uniqueCase1 abandons this alternative and falls through to the second
        // one below. The checks inside act as a match on a non-empty list whose head is an Att
        // whose first subterm is a Name.
        uniqueCase1:
        {
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) 
          {
            IStrategoTerm head1 = ((IStrategoList)term).head();
            att1 = head1;
            if (head1.getTermType() == IStrategoTerm.APPL 
                && editor_2._consAtt_3 == ((IStrategoAppl)head1).getConstructor()) 
            {
              IStrategoTerm nameTerm1 = head1.getSubterm(0);
              if (nameTerm1.getTermType() == IStrategoTerm.APPL 
                  && editor_2._consName_1 == ((IStrategoAppl)nameTerm1).getConstructor()) 
              {
                // The name is bound through the reference, so a repeated binding succeeds only
                // when it matches the earlier one, as a pattern variable would.
                if (attName1.value == null) 
                {
                  attName1.value = nameTerm1.getSubterm(0);
                }
                else if (attName1.value != nameTerm1.getSubterm(0) 
                    && !attName1.value.match(nameTerm1.getSubterm(0))) 
                {
                  break uniqueCase1;
                }
                // Example: with atts [Att(Name(a),..), Att(Name(b),..)] and no clashes, a is
                // looked up, the call recurses on [Att(Name(b),..)] and then on [], which adds the
                // object and yields (object, collection).
                remainingAtts1 = ((IStrategoList)term).tail();
                // If get$Att_0_1 returns null for this name, the block ends and this alternative
                // is abandoned.
                term = get$Att_0_1.instance.invoke(context, object, attName1.value);
                if (term != null) 
                {
                  if (attValue1.value == null) 
                  {
                    attValue1.value = term;
                  }
                  else if (attValue1.value != term && !attValue1.value.match(term)) 
                  {
                    break uniqueCase1;
                  }
                  // The lookup receives the collection as it stood on entry. Its reply must be a
                  // pair of matching objects and an updated collection; any other shape abandons
                  // this alternative.
                  term = find$Object$With$Attribute_0_4.instance.invoke(context, objects, attName1.value, 
                      attValue1.value, type.value, extra);
                  if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
                  {
                    matches1 = term.getSubterm(0);
                    updatedObjects1 = term.getSubterm(1);
                    IStrategoTerm findResult1 = null;
                    findResult1 = term;
                    // getfirst with _Id takes the first element of matches, so it returns null
                    // when matches is empty, meaning there is nothing to compare against.
                    term = getfirst_1_0.instance.invoke(context, matches1, _Id.instance);
                    if (term == null) 
                    {
                      // no object has this attribute value yet: check the remaining attributes
                      term = invoke(context, remainingAtts1, object, updatedObjects1, type.value, extra);
                      if (term != null) 
                      {
                        // The QueryCachePutFirst strategy reads the attribute name, value and type
                        // through the references set here, and is applied with _Id by _2_0 to the
                        // result of the recursive call.
                        QueryCachePutFirst onSecond1 = new QueryCachePutFirst();
                        onSecond1.cache = attName1;
                        onSecond1.key = attValue1;
                        onSecond1.value = type;
                        term = _2_0.instance.invoke(context, term, onSecond1, _Id.instance);
                        if (term != null) 
                        {
                          break success;
                        }
                      }
                    }
                    else 
                    {
                      // existing1 is the first matching object; object$Equals_0_1 then decides
                      // under type whether it is the same object or a clash.
                      existing1 = term;
                      term = findResult1;
                      IStrategoTerm equalsInput1 = null;
                      equalsInput1 = term;
                      term = factory.makeTuple(object, existing1);
                      term = object$Equals_0_1.instance.invoke(context, term, type.value);
                      if (term == null) 
                      {
                        // another object holds this value: increment the attribute and try again
                        term = factory.makeTuple(object, existing1);
                        // debug_1_0 with lifted1020 prints the clashing pair and passes it on;
                        // only its failure would abandon this alternative.
                        term = debug_1_0.instance.invoke(context, term, lifted1020.instance);
                        if (term != null) 
                        {
                          term = object;
                          // inc$Att_0_1 is applied to the object with att as argument. If it
                          // fails, the result of errf_0_1 on the attribute with editor_2.const394
                          // stands in for the changed object, and only if that also fails is the
                          // alternative abandoned.
                          term = inc$Att_0_1.instance.invoke(context, term, att1);
                          if (term == null) 
                          {
                            IStrategoTerm errorAtt1 = null;
                            errorAtt1 = att1;
                            term = errf_0_1.instance.invoke(context, errorAtt1, editor_2.const394);
                            if (term == null) 
                            {
                              break uniqueCase1;
                            }
                          }
                          incremented1 = term;
                          term = debug_1_0.instance.invoke(context, term, lifted1021.instance);
                          if (term != null) 
                          {
                            // The recursion restarts with the whole list atts1, not the tail, so
                            // every attribute of the changed object is checked again against the
                            // updated collection.
                            term = invoke(context, atts1, incremented1, updatedObjects1, type.value, extra);
                            if (term != null) 
                            {
                              break success;
                            }
                          }
                        }
                      }
                      else 
                      {
                        // the same object is already present: reuse it
                        term = equalsInput1;
                        // The value was bound before the lookup, so this branch debugs it with
                        // lifted1019 and returns the existing object paired with the updated
                        // collection instead of adding another.
                        if (attValue1.value != null) 
                        {
                          term = debug_1_0.instance.invoke(context, attValue1.value, lifted1019.instance);
                          if (term != null) 
                          {
                            term = factory.makeTuple(existing1, updatedObjects1);
                            break success;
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
        // The first alternative failed, so the second starts over from the attribute list,
        // repeating the same steps but with QueryCachePutSecond.
        term = attCaseInput1;
        IStrategoTerm emptyCaseInput2 = term;
        // This is the same empty-list case as in the first alternative with the condition
        // inverted: success builds the result pair here, and failure goes to the else.
        if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty() 
            && (term = add$Object_0_1.instance.invoke(context, objects, object)) != null) 
        {
          // On the empty list the result pairs the object itself with the collection returned by
          // add$Object_0_1.
          term = factory.makeTuple(object, term);
        }
        else 
        {
          term = emptyCaseInput2;
          IStrategoTerm attCaseInput2 = term;
          IStrategoTerm matches2 = null;
          IStrategoTerm existing2 = null;
          IStrategoTerm att2 = null;
          IStrategoTerm atts2 = null;
          IStrategoTerm incremented2 = null;
          IStrategoTerm remainingAtts2 = null;
          IStrategoTerm updatedObjects2 = null;
          // New references again, so names or values bound during the first alternative do not
          // constrain this one.
          TermReference attName2 = new TermReference();
          TermReference attValue2 = new TermReference();
          atts2 = term;
          uniqueCase2:
          {
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) 
            {
              IStrategoTerm head2 = ((IStrategoList)term).head();
              att2 = head2;
              if (head2.getTermType() == IStrategoTerm.APPL 
                  && editor_2._consAtt_3 == ((IStrategoAppl)head2).getConstructor()) 
              {
                IStrategoTerm nameTerm2 = head2.getSubterm(0);
                if (nameTerm2.getTermType() == IStrategoTerm.APPL 
                    && editor_2._consName_1 == ((IStrategoAppl)nameTerm2).getConstructor()) 
                {
                  if (attName2.value == null) 
                  {
                    attName2.value = nameTerm2.getSubterm(0);
                  }
                  else if (attName2.value != nameTerm2.getSubterm(0) 
                      && !attName2.value.match(nameTerm2.getSubterm(0))) 
                  {
                    break uniqueCase2;
                  }
                  remainingAtts2 = ((IStrategoList)term).tail();
                  term = get$Att_0_1.instance.invoke(context, object, attName2.value);
                  if (term != null) 
                  {
                    if (attValue2.value == null) 
                    {
                      attValue2.value = term;
                    }
                    else if (attValue2.value != term && !attValue2.value.match(term)) 
                    {
                      break uniqueCase2;
                    }
                    term = find$Object$With$Attribute_0_4.instance.invoke(context, objects, attName2.value, 
                        attValue2.value, type.value, extra);
                    if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
                    {
                      matches2 = term.getSubterm(0);
                      updatedObjects2 = term.getSubterm(1);
                      IStrategoTerm findResult2 = null;
                      findResult2 = term;
                      term = getfirst_1_0.instance.invoke(context, matches2, _Id.instance);
                      if (term == null) 
                      {
                        term = invoke(context, remainingAtts2, object, updatedObjects2, type.value, extra);
                        if (term != null) 
                        {
                          // QueryCachePutSecond receives the same three references that the first
                          // alternative passed to its cache strategy.
                          QueryCachePutSecond onSecond2 = new QueryCachePutSecond();
                          onSecond2.cache = attName2;
                          onSecond2.key = attValue2;
                          onSecond2.value = type;
                          term = _2_0.instance.invoke(context, term, onSecond2, _Id.instance);
                          if (term != null) 
                          {
                            break success;
                          }
                        }
                      }
                      else 
                      {
                        existing2 = term;
                        term = findResult2;
                        IStrategoTerm equalsInput2 = null;
                        equalsInput2 = term;
                        term = factory.makeTuple(object, existing2);
                        term = object$Equals_0_1.instance.invoke(context, term, type.value);
                        if (term == null) 
                        {
                          term = factory.makeTuple(object, existing2);
                          term = debug_1_0.instance.invoke(context, term, lifted1020.instance);
                          if (term != null) 
                          {
                            term = object;
                            term = inc$Att_0_1.instance.invoke(context, term, att2);
                            if (term == null) 
                            {
                              IStrategoTerm errorAtt2 = null;
                              errorAtt2 = att2;
                              term = errf_0_1.instance.invoke(context, errorAtt2, editor_2.const394);
                              if (term == null) 
                              {
                                break uniqueCase2;
                              }
                            }
                            incremented2 = term;
                            term = debug_1_0.instance.invoke(context, term, lifted1021.instance);
                            if (term != null) 
                            {
                              // As in the first alternative, a clash restarts the check on the
                              // full list atts2 with the changed object.
                              term = invoke(context, atts2, incremented2, updatedObjects2, type.value, extra);
                              if (term != null) 
                              {
                                break success;
                              }
                            }
                          }
                        }
                        else 
                        {
                          term = equalsInput2;
                          if (attValue2.value != null) 
                          {
                            term = debug_1_0.instance.invoke(context, attValue2.value, lifted1019.instance);
                            if (term != null) 
                            {
                              term = factory.makeTuple(existing2, updatedObjects2);
                              break success;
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
          // This is the third and final alternative; from here each failed step pops the frame and
          // returns null instead of falling back.
          term = attCaseInput2;
          IStrategoTerm emptyCaseInput3 = term;
          // An empty list that add$Object_0_1 accepts goes straight to the else at the end, which
          // pairs the object with the returned collection.
          if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty() 
              || (term = add$Object_0_1.instance.invoke(context, objects, object)) == null) 
          {
            term = emptyCaseInput3;
            IStrategoTerm matches3 = null;
            IStrategoTerm existing3 = null;
            IStrategoTerm att3 = null;
            IStrategoTerm atts3 = null;
            IStrategoTerm incremented3 = null;
            IStrategoTerm remainingAtts3 = null;
            IStrategoTerm updatedObjects3 = null;
            TermReference attName3 = new TermReference();
            TermReference attValue3 = new TermReference();
            atts3 = term;
            // A term that is not a non-empty list, including an empty one that add$Object_0_1
            // rejected, fails the strategy.
            if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) 
            {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm head3 = ((IStrategoList)term).head();
            att3 = head3;
            // The head must be an Att application whose first subterm is a Name, the same shape
            // the earlier alternatives test.
            if (head3.getTermType() != IStrategoTerm.APPL 
                || editor_2._consAtt_3 != ((IStrategoAppl)head3).getConstructor()) 
            {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm nameTerm3 = head3.getSubterm(0);
            if (nameTerm3.getTermType() != IStrategoTerm.APPL 
                || editor_2._consName_1 != ((IStrategoAppl)nameTerm3).getConstructor()) 
            {
              context.popOnFailure();
              return null;
            }
            if (attName3.value == null) 
            {
              attName3.value = nameTerm3.getSubterm(0);
            }
            else if (attName3.value != nameTerm3.getSubterm(0) && !attName3.value.match(nameTerm3.getSubterm(0))) 
            {
              context.popOnFailure();
              return null;
            }
            remainingAtts3 = ((IStrategoList)term).tail();
            // A null from get$Att_0_1 fails the strategy here, where the earlier alternatives
            // would have moved on to the next one.
            term = get$Att_0_1.instance.invoke(context, object, attName3.value);
            if (term == null) 
            {
              context.popOnFailure();
              return null;
            }
            if (attValue3.value == null) 
            {
              attValue3.value = term;
            }
            else if (attValue3.value != term && !attValue3.value.match(term)) 
            {
              context.popOnFailure();
              return null;
            }
            term = find$Object$With$Attribute_0_4.instance.invoke(context, objects, attName3.value, attValue3.value, 
                type.value, extra);
            // The lookup result must again be a two-element tuple of matches and the updated
            // collection.
            if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) 
            {
              context.popOnFailure();
              return null;
            }
            matches3 = term.getSubterm(0);
            updatedObjects3 = term.getSubterm(1);
            IStrategoTerm findResult3 = null;
            findResult3 = term;
            // With a match, the existing object is compared; with none, the else branch recurses
            // on the tail.
            term = getfirst_1_0.instance.invoke(context, matches3, _Id.instance);
            if (term != null) 
            {
              existing3 = term;
              term = findResult3;
              IStrategoTerm equalsInput3 = null;
              equalsInput3 = term;
              term = factory.makeTuple(object, existing3);
              term = object$Equals_0_1.instance.invoke(context, term, type.value);
              if (term == null) 
              {
                term = factory.makeTuple(object, existing3);
                term = debug_1_0.instance.invoke(context, term, lifted1020.instance);
                if (term == null) 
                {
                  context.popOnFailure();
                  return null;
                }
                term = object;
                // If the increment fails, the result of errf_0_1 on the attribute becomes the
                // object to recheck; if errf_0_1 also returns null, the strategy fails.
                term = inc$Att_0_1.instance.invoke(context, term, att3);
                if (term == null) 
                {
                  IStrategoTerm errorAtt3 = null;
                  errorAtt3 = att3;
                  term = errf_0_1.instance.invoke(context, errorAtt3, editor_2.const394);
                  if (term == null) 
                  {
                    context.popOnFailure();
                    return null;
                  }
                }
                incremented3 = term;
                term = debug_1_0.instance.invoke(context, term, lifted1021.instance);
                // When the attribute had to change, the recursive call on the full list atts3
                // supplies the final result.
                if (term == null 
                    || (term = invoke(context, atts3, incremented3, updatedObjects3, type.value, extra)) == null) 
                {
                  context.popOnFailure();
                  return null;
                }
              }
              else 
              {
                term = equalsInput3;
                // For equal objects, the value is debugged and the existing object is returned
                // with the collection from the lookup, so nothing new is added.
                if (attValue3.value == null 
                    || (term = debug_1_0.instance.invoke(context, attValue3.value, lifted1019.instance)) == null) 
                {
                  context.popOnFailure();
                  return null;
                }
                term = factory.makeTuple(existing3, updatedObjects3);
              }
            }
            else 
            {
              // With no match, the tail is checked first, then _2_0 applies QueryCachePutThird
              // with _Id to that result; either failure fails the whole strategy.
              term = invoke(context, remainingAtts3, object, updatedObjects3, type.value, extra);
              if (term == null) 
              {
                context.popOnFailure();
                return null;
              }
              QueryCachePutThird onSecond3 = new QueryCachePutThird();
              onSecond3.cache = attName3;
              onSecond3.key = attValue3;
              onSecond3.value = type;
              term = _2_0.instance.invoke(context, term, onSecond3, _Id.instance);
              if (term == null) 
              {
                context.popOnFailure();
                return null;
              }
            }
          }
          else 
          {
            // When add$Object_0_1 accepts an empty list, the result pairs the object with the new
            // collection.
            term = factory.makeTuple(object, term);
          }
        }
      }
      else 
      {
        // This is the result of the first alternative's empty-list case: the object paired with
        // the collection that add$Object_0_1 returned.
        term = factory.makeTuple(object, term);
      }
    }
    context.popOnSuccess();
    return term;
  }
}
