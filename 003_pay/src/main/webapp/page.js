// Shared by the pages: the form is "f"; a listing's flipper reads the fields pageNo/sortColumn (+ its number),
// delete one reads the field seqid, delete several the check boxes seqids.
function go(name, value) { var f = document.forms['f']; f.elements[name].value = value; f.submit(); return false; }
function page(n, sfx) { return go('pageNo' + (sfx || ''), n); }
function sort(col, sfx) {
  var s = document.forms['f'].elements['sortColumn' + (sfx || '')];
  s.value = s.value == col + ' asc' ? col + ' desc' : col + ' asc';
  return page(1, sfx);
}
function del(id) {
  if (confirm('Delete?')) { document.forms['f'].elements['seqid'].value = id; document.getElementById('f:delete').click(); }
  return false;
}
// Copies the row's <span class="FIELD"> values into the form's fields f:FIELD.
function edit(a) {
  var s = a.parentNode.parentNode.getElementsByTagName('span');
  for (var i = 0; i < s.length; i++) document.getElementById('f:' + s[i].className).value = s[i].textContent;
  return false;
}
function clearForm() {
  var e = document.forms['f'].elements;
  for (var i = 0; i < e.length; i++) if (e[i].id.indexOf('f:') == 0 && e[i].type != 'submit') e[i].value = e[i].id == 'f:seqid' ? '0' : '';
}
// Joins the values of the checked boxes named box with "|" into the field name.
function join(box, name) {
  var c = document.getElementsByName(box), a = [];
  for (var i = 0; i < c.length; i++) if (c[i].checked) a.push(c[i].value);
  document.forms['f'].elements[name].value = a.join('|');
  return true;
}
