/*
 * Turns a (value, type) tuple into a string term by matching on the type half and choosing a
 * conversion. Each case saves the current term, tries a three-level match of a _consPrimType_1
 * term wrapping a _consName_1 term wrapping a string, and on a mismatch or a failed call restores
 * the saved term and falls through to the next case. The first case that succeeds breaks out to a
 * shared success exit. Several type names are handled by replacing the type with
 * editor_2.constPrimType0 and calling invoke again on the new tuple; names accepted by
 * has$Upper_0_0 are lower-cased and retried the same way. If the final _consDeclType_1 case also
 * fails, the method returns null after popping its context frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

/**
 * Stateless strategy reached through the shared instance; all matching state lives in local
 * variables of invoke, so concurrent or recursive calls share nothing but the context.
 */
public class value$To$String_0_0 extends Strategy 
{ 
  public static value$To$String_0_0 instance = new value$To$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The factory is used only by the cases that build a new tuple or type term before recursing.
    final ITermFactory termFactory = context.getFactory();
    // Pushes this strategy's frame name onto the context's frame stack, which stack-trace
    // reporting reads back.
    context.push("valueToString_0_0");
    // Scratch slots for matched subterms; several are reused by later cases, which is harmless
    // because each case starts again from its own saved copy of the input tuple.
    IStrategoTerm t_1, t_2, t_3, t_4, t_5, t_6, t_7, t_8, t_9, t_10, t_11, t_12, t_13, t_14, t_15, t_16, t_17, t_18, t_19, t_20, t_21, t_22, t_23, t_24, t_25, t_26, t_27, t_28, t_29, t_30, t_31, t_32, t_33, t_34, t_35, t_36, t_37, t_38, t_39, t_40;
    {
      t_1 = term;
      term = t_1;
      l1: {          
        {
          t_2 = term;
          {
            // term2 keeps the input tuple so the next case can start from it if the string case
            // does not produce a result.
            IStrategoTerm term2 = term;
            term = t_2;
            // Breaking out of l2 skips every remaining case and lands at the success exit with
            // term holding the result.
            l2: {          
              {
                // Case string: the input must be a 2-tuple whose second element has the shape
                // described above with the exact string "string". Constructors are compared by
                // identity and the string by exact equality, so a name like "String" does not
                // match here and is left to the has$Upper_0_0 case further down.
                if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)          
                {
                  t_3 = term.getSubterm(0);
                  t_4 = term.getSubterm(1);
                  if (t_4.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)t_4).getConstructor())            
                  {
                    t_5 = t_4.getSubterm(0);
                    if (t_5.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_5).getConstructor())              
                    {
                      t_6 = t_5.getSubterm(0);
                      if (t_6.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)t_6).stringValue()))                
                      {
                        // Only the value half of the tuple is converted; the type was needed just
                        // to pick this path.
                        t_3 = string$To$S$Q$L$String_0_0.instance.invoke(context, t_3);
                        // A null result means the conversion failed; control then drops to the
                        // restore step and the date case instead of failing the whole strategy.
                        if (t_3 != null)                  
                        {
                          term = t_3;
                          break l2;
                        }
                      }                
                    }              
                  }            
                }          
              }          
              // Restore the original tuple before trying the next case.
              term = term2;
              {
                IStrategoTerm term3 = term;
                {
                  // Case date: same match as above, but instead of converting directly it replaces
                  // the type with editor_2.constPrimType0 and reruns the whole dispatch.
                  if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)            
                  {
                    t_7 = term.getSubterm(0);
                    t_8 = term.getSubterm(1);
                    if (t_8.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)t_8).getConstructor())              
                    {
                      t_9 = t_8.getSubterm(0);
                      if (t_9.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_9).getConstructor())                
                      {
                        t_10 = t_9.getSubterm(0);
                        if (t_10.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)t_10).stringValue()))                  
                        {
                          // Example: (v, type named "date") becomes (v, editor_2.constPrimType0);
                          // the value v passes through unchanged and only the type is replaced.
                          term = termFactory.makeTuple(t_7, editor_2.constPrimType0);
                          // The recursive call meets every case again from the top. If it fails,
                          // term is null, which is why the restore step after this block is needed
                          // for the chain to continue.
                          term = this.invoke(context, term);
                          if (term != null)                    
                          {
                            break l2;
                          }
                        }                  
                      }                
                    }              
                  }            
                }            
                // Restore the input so the text case sees the original tuple rather than the null
                // left by a failed recursive call.
                term = term3;
                {
                  IStrategoTerm term4 = term;
                  {
                    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)              
                    {
                      t_11 = term.getSubterm(0);
                      t_12 = term.getSubterm(1);
                      if (t_12.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)t_12).getConstructor())                
                      {
                        t_13 = t_12.getSubterm(0);
                        if (t_13.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_13).getConstructor())                  
                        {
                          t_14 = t_13.getSubterm(0);
                          // Case text: handled exactly like date, by retyping to
                          // editor_2.constPrimType0 and recursing.
                          if (t_14.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)t_14).stringValue()))                    
                          {
                            term = termFactory.makeTuple(t_11, editor_2.constPrimType0);
                            term = this.invoke(context, term);
                            if (term != null)                      
                            {
                              break l2;
                            }
                          }                    
                        }                  
                      }                
                    }              
                  }              
                  term = term4;
                  {
                    IStrategoTerm term5 = term;
                    {
                      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)                
                      {
                        t_15 = term.getSubterm(0);
                        t_16 = term.getSubterm(1);
                        if (t_16.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)t_16).getConstructor())                  
                        {
                          t_17 = t_16.getSubterm(0);
                          if (t_17.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_17).getConstructor())                    
                          {
                            t_18 = t_17.getSubterm(0);
                            // Case url: same retype-and-recurse rewrite as date and text.
                            if (t_18.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)t_18).stringValue()))                      
                            {
                              term = termFactory.makeTuple(t_15, editor_2.constPrimType0);
                              term = this.invoke(context, term);
                              if (term != null)                        
                              {
                                break l2;
                              }
                            }                      
                          }                    
                        }                  
                      }                
                    }                
                    term = term5;
                    {
                      IStrategoTerm term6 = term;
                      {
                        if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)                  
                        {
                          t_19 = term.getSubterm(0);
                          t_20 = term.getSubterm(1);
                          if (t_20.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)t_20).getConstructor())                    
                          {
                            t_21 = t_20.getSubterm(0);
                            if (t_21.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_21).getConstructor())                      
                            {
                              t_22 = t_21.getSubterm(0);
                              // Cases wikitext, email, datetime and secret, here and below, follow
                              // the same retype-and-recurse pattern; only the compared string
                              // differs.
                              if (t_22.getTermType() == IStrategoTerm.STRING && "wikitext".equals(((IStrategoString)t_22).stringValue()))                        
                              {
                                term = termFactory.makeTuple(t_19, editor_2.constPrimType0);
                                term = this.invoke(context, term);
                                if (term != null)                          
                                {
                                  break l2;
                                }
                              }                        
                            }                      
                          }                    
                        }                  
                      }                  
                      term = term6;
                      {
                        IStrategoTerm term7 = term;
                        {
                          if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)                    
                          {
                            t_23 = term.getSubterm(0);
                            t_24 = term.getSubterm(1);
                            if (t_24.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)t_24).getConstructor())                      
                            {
                              t_25 = t_24.getSubterm(0);
                              if (t_25.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_25).getConstructor())                        
                              {
                                t_26 = t_25.getSubterm(0);
                                if (t_26.getTermType() == IStrategoTerm.STRING && "email".equals(((IStrategoString)t_26).stringValue()))                          
                                {
                                  term = termFactory.makeTuple(t_23, editor_2.constPrimType0);
                                  term = this.invoke(context, term);
                                  if (term != null)                            
                                  {
                                    break l2;
                                  }
                                }                          
                              }                        
                            }                      
                          }                    
                        }                    
                        term = term7;
                        {
                          IStrategoTerm term8 = term;
                          {
                            if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)                      
                            {
                              t_27 = term.getSubterm(0);
                              t_28 = term.getSubterm(1);
                              if (t_28.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)t_28).getConstructor())                        
                              {
                                t_29 = t_28.getSubterm(0);
                                if (t_29.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_29).getConstructor())                          
                                {
                                  t_30 = t_29.getSubterm(0);
                                  if (t_30.getTermType() == IStrategoTerm.STRING && "datetime".equals(((IStrategoString)t_30).stringValue()))                            
                                  {
                                    term = termFactory.makeTuple(t_27, editor_2.constPrimType0);
                                    term = this.invoke(context, term);
                                    if (term != null)                              
                                    {
                                      break l2;
                                    }
                                  }                            
                                }                          
                              }                        
                            }                      
                          }                      
                          term = term8;
                          {
                            IStrategoTerm term9 = term;
                            {
                              if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)                        
                              {
                                t_31 = term.getSubterm(0);
                                t_32 = term.getSubterm(1);
                                if (t_32.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)t_32).getConstructor())                          
                                {
                                  t_33 = t_32.getSubterm(0);
                                  if (t_33.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_33).getConstructor())                            
                                  {
                                    t_34 = t_33.getSubterm(0);
                                    if (t_34.getTermType() == IStrategoTerm.STRING && "secret".equals(((IStrategoString)t_34).stringValue()))                              
                                    {
                                      term = termFactory.makeTuple(t_31, editor_2.constPrimType0);
                                      term = this.invoke(context, term);
                                      if (term != null)                                
                                      {
                                        break l2;
                                      }
                                    }                              
                                  }                            
                                }                          
                              }                        
                            }                        
                            term = term9;
                            {
                              IStrategoTerm term10 = term;
                              {
                                if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)                          
                                {
                                  t_35 = term.getSubterm(0);
                                  t_36 = term.getSubterm(1);
                                  if (t_36.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)t_36).getConstructor())                            
                                  {
                                    t_37 = t_36.getSubterm(0);
                                    if (t_37.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_37).getConstructor())                              
                                    {
                                      t_38 = t_37.getSubterm(0);
                                      if (t_38.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)t_38).stringValue()))                                
                                      {
                                        term = termFactory.makeTuple(t_35, editor_2.constPrimType0);
                                        term = this.invoke(context, term);
                                        if (term != null)                                  
                                        {
                                          break l2;
                                        }
                                      }                                
                                    }                              
                                  }                            
                                }                          
                              }                          
                              term = term10;
                              {
                                IStrategoTerm term11 = term;
                                {
                                  if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)                            
                                  {
                                    t_39 = term.getSubterm(0);
                                    t_40 = term.getSubterm(1);
                                    if (t_40.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)t_40).getConstructor())                              
                                    {
                                      // Case int: t_1 and t_2 can be reused here because the input
                                      // tuple is still held in term11.
                                      t_1 = t_40.getSubterm(0);
                                      if (t_1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_1).getConstructor())                                
                                      {
                                        t_2 = t_1.getSubterm(0);
                                        if (t_2.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)t_2).stringValue()))                                  
                                        {
                                          // The value goes to make_string_0_0 directly, with no
                                          // retyping step, and a failure falls through to the bool
                                          // case.
                                          term = make_string_0_0.instance.invoke(context, t_39);
                                          if (term != null)                                    
                                          {
                                            break l2;
                                          }
                                        }                                
                                      }                              
                                    }                            
                                  }                          
                                }                            
                                term = term11;
                                {
                                  IStrategoTerm term12 = term;
                                  {
                                    {
                                      t_3 = null;
                                      t_4 = null;
                                      // Case bool: chooses one of two editor_2 constants based on
                                      // the value; once the type matches, this case cannot fail.
                                      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)                                
                                      {
                                        t_5 = term.getSubterm(0);
                                        t_3 = term.getSubterm(1);
                                        if (t_3.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)t_3).getConstructor())                                  
                                        {
                                          t_6 = t_3.getSubterm(0);
                                          if (t_6.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_6).getConstructor())                                    
                                          {
                                            t_7 = t_6.getSubterm(0);
                                            if (t_7.getTermType() == IStrategoTerm.STRING && "bool".equals(((IStrategoString)t_7).stringValue()))                                      
                                            {
                                              // Both t_4 and term take the value half of the
                                              // tuple; the type is no longer needed.
                                              t_4 = t_5;
                                              term = t_4;
                                              // The exact string "0" goes straight to
                                              // editor_2.const216 without calling lower_case_0_0.
                                              if (!(term.getTermType() == IStrategoTerm.STRING && "0".equals(((IStrategoString)term).stringValue())))                                        
                                              {
                                                // Any other value is lower-cased, so the test below
                                                // matches "false" in any mix of letter case.
                                                term = lower_case_0_0.instance.invoke(context, term);
                                                // Negated test: a lower-cased result equal to
                                                // "false" selects const216, and anything else
                                                // selects const217, including a value for which
                                                // lower_case_0_0 fails and returns null. Worked
                                                // examples: "FALSE" becomes "false" and gives
                                                // const216; "1" or "true" give const217; "0" gives
                                                // const216 through the earlier branch.
                                                if (!(term != null && term.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)term).stringValue())))                                          
                                                {
                                                  term = editor_2.const217;
                                                  t_2 = editor_2.const217;
                                                }                                        
                                                else          
                                                {
                                                  term = editor_2.const216;
                                                  t_2 = editor_2.const216;
                                                }                                      
                                              }                                    
                                              else          
                                              {
                                                term = editor_2.const216;
                                                t_2 = editor_2.const216;
                                              }                                    
                                              // t_2 carries the chosen constant out of whichever
                                              // branch ran, and the case always ends at the
                                              // success exit.
                                              term = t_2;
                                              break l2;
                                            }                                  
                                          }                                
                                        }                              
                                      }                            
                                    }                            
                                  }                            
                                  term = term12;
                                  {
                                    IStrategoTerm term13 = term;
                                    {
                                      {
                                        t_8 = null;
                                        t_9 = null;
                                        // Fallback for any other type name: the case continues
                                        // only when has$Upper_0_0 succeeds on the name string. The
                                        // name is then lower-cased and the whole dispatch is
                                        // retried.
                                        if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)                                  
                                        {
                                          t_10 = term.getSubterm(0);
                                          t_9 = term.getSubterm(1);
                                          if (t_9.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)t_9).getConstructor())                                    
                                          {
                                            t_11 = t_9.getSubterm(0);
                                            if (t_11.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t_11).getConstructor())                                      
                                            {
                                              t_8 = t_11.getSubterm(0);
                                              // Only success matters here. The result of
                                              // has$Upper_0_0 is discarded, and t_12 is
                                              // overwritten just below.
                                              t_12 = has$Upper_0_0.instance.invoke(context, t_8);
                                              if (t_12 != null)                                        
                                              {
                                                // lower_case_0_0 from the Stratego library returns
                                                // the string with its letters in lower case; if it
                                                // fails, the case is skipped.
                                                t_12 = lower_case_0_0.instance.invoke(context, t_8);
                                                if (t_12 != null)                                          
                                                {
                                                  // Rebuilds the type with the lowered name and the
                                                  // original value. For example, if has$Upper_0_0
                                                  // accepts "Date", the tuple becomes (v,
                                                  // _consPrimType_1(_consName_1("date"))) and the
                                                  // recursive call matches the date case.
                                                  term = termFactory.makeTuple(t_10, termFactory.makeAppl(editor_2._consPrimType_1, termFactory.makeAppl(editor_2._consName_1, t_12)));
                                                  term = this.invoke(context, term);
                                                  if (term != null)                                            
                                                  {
                                                    break l2;
                                                  }
                                                }                                          
                                              }                                        
                                            }                                      
                                          }                                    
                                        }                                  
                                      }                                  
                                      // Last case: unlike all the earlier ones, a mismatch here
                                      // ends the method with failure instead of falling through.
                                      term = term13;
                                      {
                                        IStrategoTerm term14 = term;
                                        {
                                          t_13 = term;
                                          // Any input that is not a 2-tuple ends here, after every
                                          // earlier case has already rejected it.
                                          if (t_13.getTermType() != IStrategoTerm.TUPLE || t_13.getSubtermCount() != 2)                                      
                                          {
                                            context.popOnFailure();
                                            return null;
                                          }
                                          t_14 = null;
                                          t_15 = null;
                                          t_14 = t_13.getSubterm(0);
                                          t_15 = t_13.getSubterm(1);
                                          // Any type term built with the _consDeclType_1
                                          // constructor is converted the same way as a string; its
                                          // children are not inspected.
                                          if (t_15.getTermType() != IStrategoTerm.APPL || !(editor_2._consDeclType_1 == ((IStrategoAppl)t_15).getConstructor()))                                      
                                          {
                                            context.popOnFailure();
                                            return null;
                                          }
                                          {
                                            // Converts the value half with the same call as the
                                            // string case; a failure here fails the whole strategy
                                            // because no case remains.
                                            term = string$To$S$Q$L$String_0_0.instance.invoke(context, t_14);
                                            if (term == null)                                          
                                            {
                                              context.popOnFailure();
                                              return null;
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
      {
        // Reached either by a break out of l2 or by completing the _consDeclType_1 case; in both,
        // term holds the result.
        context.popOnSuccess();
        return term;
      }
    }
  }
}
